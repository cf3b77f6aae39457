/* Stand-in (declarations only, no logic) for protobuf's MessageInfoFactory (package-private in protobuf). */
package unnamed;

public interface MessageInfoSource {
}
