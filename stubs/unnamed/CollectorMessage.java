/* Stand-in (declarations only, no logic) for a bundled protobuf-lite message, of which DefaultCollector names only the default instance. */
package unnamed;

public class CollectorMessage {
    public static CollectorMessage defaultInstance() {
        return null;
    }
}
