/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public class CacheMessage {
    public static CacheMessage defaultInstance() {
        return null;
    }
}
