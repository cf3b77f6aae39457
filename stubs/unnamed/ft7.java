/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class ft7 {
    public fb3 k;
    public rb7 a_4;
    public Object A;

    public static void x(Object component) {}

    public it6 k() {
        return null;
    }
}
