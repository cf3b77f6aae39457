/* Stand-in (declarations only, no logic) for protobuf-lite's GeneratedMessageLite.Builder with the members the bundled Tink code calls (protected in protobuf). */
package unnamed;

public class ProtoMessageBuilder {
    public Object instance;

    public void copyOnWrite() {}

    public Object build() {
        return null;
    }
}
