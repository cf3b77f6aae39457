/* Stand-in (declarations only, no logic) for protobuf-lite's Parser as bundled. */
package unnamed;

public interface ProtoParser<T> {
}
