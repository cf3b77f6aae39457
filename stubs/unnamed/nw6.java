/* Stand-in (declarations only, no logic) for the Firebase measurement SDK's raw event proto, a protobuf-lite message (not served), under its shrunk name; a is its builder. */
package unnamed;

import java.util.List;

public class nw6 {
    public static class a extends mm7.b {
    }

    public static Object M() {
        return null;
    }

    public static void G(nw6 event, String name) {}

    public static void J(long timestamp, nw6 event) {}

    public List P() {
        return null;
    }

    public String O() {
        return null;
    }

    public long L() {
        return 0;
    }

    public long K() {
        return 0;
    }
}
