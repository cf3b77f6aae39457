/* Stand-in (declarations only, no logic) for Tink's HmacKey proto (its setters are private in Tink). */
package unnamed;

public class HmacKeyMessage {
    public static ProtoMessageBuilder newBuilder() {
        return null;
    }

    public static void setParams(HmacKeyMessage message, HmacParamsMessage params) {}

    public static void setKeyValue(HmacKeyMessage message, LiteralProtoBytes value) {}
}
