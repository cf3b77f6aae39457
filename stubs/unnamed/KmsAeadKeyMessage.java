/* Stand-in (declarations only, no logic) for Tink's KmsAeadKey proto as bundled. */
package unnamed;

public class KmsAeadKeyMessage {
    public static KmsAeadKeyMessage parseFrom(ProtoBytes bytes, ProtoExtensions registry) throws ProtoParseException {
        return null;
    }

    public int getVersion() {
        return 0;
    }

    public KmsParamsMessage getParams() {
        return null;
    }
}
