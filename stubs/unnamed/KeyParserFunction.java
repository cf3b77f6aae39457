/* Stand-in (declarations only, no logic) for Tink's KeyParser.KeyParsingFunction as R8 merged it into MiscUtils (Tink's internal serialization is package-private). */
package unnamed;

public interface KeyParserFunction {
    CryptoKey parseKey(SerializedKey serializedKey) throws java.security.GeneralSecurityException;
}
