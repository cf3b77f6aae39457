/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public class CollectorMessage {
    public static CollectorMessage defaultInstance() {
        return null;
    }
}
