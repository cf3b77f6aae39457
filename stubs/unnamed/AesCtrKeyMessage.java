/* Stand-in (declarations only, no logic) for Tink's AesCtrKey proto (its setters are private in Tink). */
package unnamed;

public class AesCtrKeyMessage {
    public static ProtoMessageBuilder newBuilder() {
        return null;
    }

    public static void setParams(AesCtrKeyMessage message, AesCtrParamsMessage params) {}

    public static void setKeyValue(AesCtrKeyMessage message, LiteralProtoBytes value) {}
}
