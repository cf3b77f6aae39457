/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite as the bundled messages were compiled against it (the real class's dynamicMethod and message-info types differ or are package-private). */
package unnamed;

public abstract class GeneratedMessageLite<M, B> {
    public static class Builder {
        public Builder(int kind) {}
    }

    public abstract Object dynamicMethod(MethodToSelect method, GeneratedMessageLite argument);

    public static void registerDefaultInstance(Class type, GeneratedMessageLite instance) {}

    public Object createBuilder() {
        return null;
    }
}
