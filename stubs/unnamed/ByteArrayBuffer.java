/* Stand-in (declarations only, no logic) for an ExoPlayer internal as bundled, whose bundled shape the served exoplayer 2.19.1 does not have. */
package unnamed;

public final class ByteArrayBuffer {
    public final byte[] data;

    public ByteArrayBuffer(int size) {
        data = new byte[size];
    }
}
