/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public final class fi1 {
    public static void f(String value) {}
}
