/* Stand-in (declarations only, no logic) for protobuf's CompositeMessageInfoFactory (package-private in protobuf). */
package unnamed;

public class CompositeMessageInfoSource implements MessageInfoSource {
    public CompositeMessageInfoSource(MessageInfoSource first, MessageInfoSource second) {}
}
