/* Stand-in (declarations only, no logic) for Tink's AesCtrHmacAeadProtoSerialization helpers (package-private in Tink). */
package unnamed;

public final class AesCtrHmacSerialization {
    public static Object TYPE_URL_BYTES;

    public static HmacParamsMessage toHmacParams(AesCtrHmacParameters parameters) {
        return null;
    }

    public static OutputPrefix toOutputPrefix(Object variant) {
        return null;
    }
}
