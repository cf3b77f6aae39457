/* Stand-in (declarations only, no logic) for Tink's LegacyKmsAeadParameters as bundled. */
package unnamed;

public class KmsParameters {
    public KmsParameters(String keyUri) {}
}
