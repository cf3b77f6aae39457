/* Stand-in (declarations only, no logic) for Tink's LegacyKmsAeadKey as bundled. */
package unnamed;

public class KmsKey extends CryptoKey {
    public KmsKey(KmsParameters parameters) {}
}
