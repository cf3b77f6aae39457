/* Stand-in (declarations only, no logic) for Tink's KeySerializer.KeySerializationFunction as R8 merged it into MiscUtils (Tink's internal serialization is package-private). */
package unnamed;

public interface KeySerializerFunction {
    SerializedKey serializeKey(CryptoKey key) throws java.security.GeneralSecurityException;
}
