/* Stand-in (declarations only, no logic) for protobuf-lite's Internal.ProtobufList as bundled. */
package unnamed;

public interface ProtoList {
}
