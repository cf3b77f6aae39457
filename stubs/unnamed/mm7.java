/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class mm7 {
    public static class b {
        public Object e;

        public void n() {}

        public Object l() {
            return null;
        }
    }
}
