/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class it6 {
    public Level K;
    public Level Q;
    public Level S;

    public static Object v(String appId) {
        return null;
    }

    public static class Level {
        public void a(Object first, Object second, String message) {}

        public void c(String message, Object value) {}
    }
}
