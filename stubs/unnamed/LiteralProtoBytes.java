/* Stand-in (declarations only, no logic) for protobuf-lite's LiteralByteString as bundled with Tink. */
package unnamed;

public abstract class LiteralProtoBytes extends ProtoBytes {
}
