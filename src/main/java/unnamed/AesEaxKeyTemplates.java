/*
 * Static specs for AES-EAX: a primitive factory from EaxKey to AEAD, a key manager spec with its
 * type URL and proto parser, and the key creator.
 */
package unnamed;

public final class AesEaxKeyTemplates {

    public static final PrimitiveFactory keyManagerRegistry = new PrimitiveFactory(PrimitiveConstructors.AES_EAX, EaxKey.class, AeadPrimitive.class);
    public static final KeyManagerSpec keyTemplate = new KeyManagerSpec("type.googleapis.com/google.crypto.tink.AesEaxKey", AeadPrimitive.class, KeyMaterialType.SYMMETRIC, EaxKeyProto.parser());
    public static final EaxKeyCreator keyManagerFactory = EaxKeyCreator.INSTANCE;
}
