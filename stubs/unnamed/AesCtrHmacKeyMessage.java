/* Stand-in (declarations only, no logic) for Tink's AesCtrHmacAeadKey proto (its setters are private in Tink). */
package unnamed;

public class AesCtrHmacKeyMessage {
    public static ProtoMessageBuilder newBuilder() {
        return null;
    }

    public static void setAesCtrKey(AesCtrHmacKeyMessage message, AesCtrKeyMessage key) {}

    public static void setHmacKey(AesCtrHmacKeyMessage message, HmacKeyMessage key) {}

    public ProtoBytes toByteString() {
        return null;
    }
}
