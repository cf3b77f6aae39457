/* Stand-in (declarations only, no logic) for protobuf-lite's InvalidProtocolBufferException as bundled with Tink. */
package unnamed;

public class ProtoParseException extends java.io.IOException {
}
