/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite as bundled with the Firebase measurement SDK (not served), under its shrunk name, with its Builder b: n() copies on write, e is the message being built, l() builds it. */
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
