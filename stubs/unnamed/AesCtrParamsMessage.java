/* Stand-in (declarations only, no logic) for Tink's AesCtrParams proto (its setters are private in Tink). */
package unnamed;

public class AesCtrParamsMessage {
    public static ProtoMessageBuilder newBuilder() {
        return null;
    }

    public static void setIvSize(AesCtrParamsMessage message, int ivSize) {}
}
