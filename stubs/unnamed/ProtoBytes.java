/* Stand-in (declarations only, no logic) for protobuf-lite's ByteString as bundled with Tink. */
package unnamed;

public abstract class ProtoBytes {
    public static LiteralProtoBytes copyFrom(byte[] bytes, int offset, int size) {
        return null;
    }
}
