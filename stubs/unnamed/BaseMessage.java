/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite as some of the bundled messages were compiled against it, under its bundled name (the real class's dynamicMethod and message-info types differ or are package-private). */
package unnamed;

public abstract class BaseMessage {
    public abstract Object dynamicMethod(MessageOperation operation, BaseMessage argument);

    public static void registerDefaultInstance(Class type, BaseMessage instance) {}

    public Object createBuilder() {
        return null;
    }
}
