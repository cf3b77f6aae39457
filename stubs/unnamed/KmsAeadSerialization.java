/* Stand-in (declarations only, no logic) for Tink's LegacyKmsAeadProtoSerialization helpers (package-private in Tink). */
package unnamed;

public final class KmsAeadSerialization {
    public static Object TYPE_URL_BYTES;
}
