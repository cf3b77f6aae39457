/* Stand-in (declarations only, no logic) for an AndroidAsync type (the library is not served). */
package unnamed;

public abstract class ChunkedWriter {
    public int maxBuffer;

    public ChunkedWriter(ByteSink sink) {}

    public abstract ByteBuffers writeChunk(ByteBuffers buffers);

    public void write(ByteBuffers buffers) {}

    public void end() {}
}
