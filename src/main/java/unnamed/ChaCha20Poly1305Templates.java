/*
 * Holds the serialization and parsing specs for ChaCha20-Poly1305 parameters and keys, and
 * converts between the stored PrefixType and the AEAD variant. Both parser specs share one type
 * URL byte sequence, built in the static block.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class ChaCha20Poly1305Templates {

    public static final ParamsSerializerSpec keyManagerRegistry;
    public static final ParamsParserSpec keyTemplate;
    public static final KeySerializerSpec keyManagerFactory;
    public static final KeyParserSpec keyTypeRegistry;

    static {
        ByteSequence typeName = TypeUrlBytes.of("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key");
        keyManagerRegistry = new ParamsSerializerSpec(ParamsSerializers.CHACHA20_POLY1305, ChaCha20Poly1305Params.class);
        keyTemplate = new ParamsParserSpec(ParamsParsers.CHACHA20_POLY1305, typeName);
        keyManagerFactory = new KeySerializerSpec(KeySerializers.CHACHA20_POLY1305, ChaCha20Poly1305KeyData.class);
        keyTypeRegistry = new KeyParserSpec(KeyParsers.CHACHA20_POLY1305, typeName);
    }

    /**
     * Maps by ordinal, so reordering the PrefixType constants changes the result. Ordinals 2 and 4
     * both give CRUNCHY; ordinal 0 and any other ordinal throw.
     */
    public static AeadVariant parsePrefixType(PrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType.ordinal()) {
            case 1:
                return AeadVariant.TINK;
            case 2:
                return AeadVariant.CRUNCHY;
            case 3:
                return AeadVariant.RAW;
            case 4:
                return AeadVariant.CRUNCHY;
            default:
                // The message shows prefixType.value(), not the ordinal the switch used.
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.value());
        }
    }

    /**
     * Reverses parsePrefixType for the three known variants and throws for any other. A key parsed
     * as CRUNCHY from ordinal 4 is written back as PrefixType.CRUNCHY.
     */
    public static PrefixType serializeVariant(AeadVariant variant) throws GeneralSecurityException {
        if (AeadVariant.TINK.equals(variant)) {
            return PrefixType.TINK;
        }
        if (AeadVariant.CRUNCHY.equals(variant)) {
            return PrefixType.CRUNCHY;
        }
        if (AeadVariant.RAW.equals(variant)) {
            return PrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant.name);
    }
}
