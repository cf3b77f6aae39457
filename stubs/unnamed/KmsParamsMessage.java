/* Stand-in (declarations only, no logic) for Tink's KmsAeadKeyFormat proto as bundled. */
package unnamed;

public class KmsParamsMessage {
    public String getKeyUri() {
        return null;
    }
}
