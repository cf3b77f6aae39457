/* Stand-in (declarations only, no logic) for Tink's AesCtrHmacAeadKey as the bundled serialization code uses it. */
package unnamed;

public abstract class AesCtrHmacKey extends CryptoKey {
    public AesCtrHmacParameters parameters;
    public SecretBytes aesKeyBytes;
    public SecretBytes hmacKeyBytes;
    public Integer idRequirement;
}
