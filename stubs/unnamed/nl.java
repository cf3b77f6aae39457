/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public final class nl {
    public static Object K;
    public static Object M;
}
