/*
 * Builds the standard Base64 alphabet as a byte table once, when the class loads, and shares it
 * through a static constant.
 */
package unnamed;

public final class Base64Constants
{
    public static final byte[] STANDARD_ALPHABET;
    static {
        final Base642 defaultValue = Base642.DEFAULT;
        // Only the data bytes of the encoded alphabet are kept, so callers get a plain byte array.
        STANDARD_ALPHABET = Base642.Encoder.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        Base642.Encoder.fromUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
