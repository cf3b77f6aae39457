/* Stand-in (declarations only, no logic) for protobuf-lite's ByteString (EMPTY is its empty string) under its bundled name. */
package unnamed;

public class ByteData {
    public static ByteData EMPTY;
}
