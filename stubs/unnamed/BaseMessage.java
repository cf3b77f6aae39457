/* Stand-in (declarations only, no logic) for a protobuf-lite internal under its bundled name. */
package unnamed;

public abstract class BaseMessage {
    public abstract Object dynamicMethod(MessageOperation operation, BaseMessage argument);

    public static void registerDefaultInstance(Class type, BaseMessage instance) {}

    public Object createBuilder() {
        return null;
    }
}
