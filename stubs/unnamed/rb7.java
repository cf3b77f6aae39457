/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class rb7 {
    public Cache O;

    public boolean M(String appId) {
        return false;
    }

    public static class Cache {
        public Object b(String key) {
            return null;
        }
    }
}
