/* Stand-in (declarations only, no logic) for protobuf-lite's MessageLiteOrBuilder under one of its bundled names. */
package unnamed;

public interface ProtoMessageSource {
}
