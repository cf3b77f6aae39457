/* Stand-in (declarations only, no logic) for a Firebase measurement internal (not served). */
package unnamed;

public class cj0 {
    public it6 k() {
        return null;
    }

    public Encoded I(fq3 event) {
        return null;
    }

    public static class Encoded {
        public byte[] m() {
            return null;
        }
    }
}
