/* Stand-in for okio's Base64 helpers under their bundled names; fromUtf8 hands on to okio's ByteString. */
package unnamed;

import okio.ByteString;

public final class Base642 {
    public static Base642 DEFAULT;

    public static final class Encoder {
        public static Bytes fromUtf8(String text) {
            return new Bytes(ByteString.encodeUtf8(text).toByteArray());
        }
    }

    public static final class Bytes {
        public final byte[] data;

        public Bytes(byte[] data) {
            this.data = data;
        }
    }
}
