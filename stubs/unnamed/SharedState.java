/* Stand-in (declarations only, no logic) for a shared state holder of an unidentified bundled library. */
package unnamed;

public final class SharedState {
    public static Object instance;
}
