/* Stand-in (declarations only, no logic) for a bundled protobuf-lite message, of which DefaultCache names only the default instance. */
package unnamed;

public class CacheMessage {
    public static CacheMessage defaultInstance() {
        return null;
    }
}
