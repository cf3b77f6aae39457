package unnamed;

import java.nio.ByteBuffer;

public final class ChunkedEncoder extends ChunkedWriter
{
    public ChunkedEncoder(final ByteSink emitter)
    {
        super(emitter);
    }

    // Prefixes the chunk with its size in hex and terminates it with CRLF.
    @Override
    public final ByteBuffers writeChunk(ByteBuffers bb)
    {
        // Example: 26 remaining bytes give the prefix "1a\r\n". An empty buffer yields
        // "0\r\n\r\n", the terminating chunk.
        bb.addFirst(ByteBuffer.wrap((Integer.toString(bb.remaining, 16) + "\r\n").getBytes()));

        bb.add(ByteBuffer.wrap("\r\n".getBytes()));

        return bb;
    }

    // Writes the terminating empty chunk without a buffer limit.
    @Override
    public final void end()
    {
        maxBuffer = Integer.MAX_VALUE;

        write(new ByteBuffers());

        // The limit is reset to 0 once the final chunk has been written.
        maxBuffer = 0;
    }
}
