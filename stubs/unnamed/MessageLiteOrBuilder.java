/* Stand-in (declarations only, no logic) for protobuf-lite's MessageLiteOrBuilder as bundled. */
package unnamed;

public interface MessageLiteOrBuilder {
}
