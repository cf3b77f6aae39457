/*
 * Reads one variable-length integer whose first byte's leading zero bits give the number of
 * following bytes, and adds the bytes consumed to a running count.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import java.io.IOException;

public final class EbmlVarintReader {

    public final ByteArrayBuffer buffer = new ByteArrayBuffer(8);

    public int bytesRead;

    public final long readVarint(ExtractorInput extractorInput) throws IOException {
        // A zero first byte has no marker bit. In that case Long.MIN_VALUE is returned and
        // bytesRead stays unchanged, even though one byte was consumed.
        long value = Long.MIN_VALUE;
        extractorInput.readFully(buffer.data, 0, 1, false);
        long firstByte = buffer.data[0] & 0xFF;
        if (firstByte != 0) {
            // The leading zero bits of the first byte give the number of bytes that follow it
            int length = 0;
            int mask = 128;
            for (; (firstByte & mask) == 0; mask >>= 1) {
                length++;
            }
            // Clears the marker bit. For example, first byte 0x41 gives length 1 and value bits
            // 0x01, and a following byte 0x23 yields 0x0123 = 291, with bytesRead rising by 2.
            firstByte = firstByte & (mask ^ -1);
            extractorInput.readFully(buffer.data, 1, length, false);
            int index = 0;
            while (index < length) {
                ++index;
                firstByte <<= 8;
                firstByte |= (buffer.data[index] & 0xFF);
            }
            value = (long) firstByte;
            bytesRead += length + 1;
        }

        return value;
    }

}
