/* Stand-in (declarations only, no logic) for a Tink internal that its public API does not expose. */
package unnamed;

public final class ParamsSerializers {
    public static Object CHACHA20_POLY1305;
}
