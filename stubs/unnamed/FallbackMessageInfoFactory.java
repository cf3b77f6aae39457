/* Stand-in (declarations only, no logic) for protobuf's empty MessageInfoFactory (package-private in protobuf). */
package unnamed;

public class FallbackMessageInfoFactory implements MessageInfoSource {
}
