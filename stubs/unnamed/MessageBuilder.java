/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite.Builder as bundled (one name for the builders of several messages). */
package unnamed;

public class MessageBuilder<M, B> {
    public MessageBuilder(int kind) {}

    public MessageBuilder(Object defaultInstance) {}
}
