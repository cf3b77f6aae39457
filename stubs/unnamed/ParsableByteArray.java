/* Stand-in (declarations only, no logic) for an ExoPlayer internal as bundled, whose bundled shape the served exoplayer 2.19.1 does not have. */
package unnamed;

public final class ParsableByteArray {
    public byte[] data;
    public int position;

    public void skipBytes(int bytes) {}

    public int readUnsignedByte() {
        return 0;
    }

    public int readUnsignedShort() {
        return 0;
    }

    public void setPosition(int position) {}
}
