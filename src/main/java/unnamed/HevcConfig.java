/*
 * Parses an HEVC decoder configuration record into the NAL length field size, picture size, bit
 * depths, a reorder count, pixel aspect ratio, codec string and one buffer of parameter sets.
 * parse walks the NAL arrays twice: the first pass only sums lengths to size the buffer, the
 * second copies each unit behind a 4-byte start code and parses the SPS. An
 * ArrayIndexOutOfBoundsException raised while parsing is rethrown as a ParserException.
 */
package unnamed;

import com.google.android.exoplayer2.util.CodecSpecificDataUtil;

import java.util.Collections;
import java.util.List;

public final class HevcConfig {
    public final int nalUnitLengthFieldLength;
    public final String codecs;
    public final int picWidth;
    public final int picHeight;
    public final List parameterSets;
    public final float pixelAspectRatio;
    public final int lumaBitDepth;
    public final int chromaBitDepth;
    /**
     * parse fills this with the SPS maxNumReorderPics value.
     */
    public final int numRefFrames;

    public HevcConfig(
            List<byte[]> initializationData,
            int nalUnitLengthFieldLength,
            int picWidth,
            int picHeight,
            int lumaBitDepth,
            int chromaBitDepth,
            int numRefFrames,
            float pixelAspectRatio,
            String codecs) {
        this.parameterSets = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.picWidth = picWidth;
        this.picHeight = picHeight;
        this.lumaBitDepth = lumaBitDepth;
        this.chromaBitDepth = chromaBitDepth;
        this.numRefFrames = numRefFrames;
        this.pixelAspectRatio = pixelAspectRatio;
        this.codecs = codecs;
    }

    public static HevcConfig parse(ParsableByteArray data) throws ParserException {
        try {
            // Skips the 21 bytes before the length-size byte, whose low two bits give
            // lengthSizeMinusOne; e.g. 0xFF gives 3, so NAL length fields are 4 bytes.
            data.skipBytes(21);
            int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

            // First pass: read only lengths to learn the total buffer size.
            int numberOfArrays = data.readUnsignedByte();
            int initializationDataSize = 0;
            int csdStartPosition = data.position;
            for (int i = 0; i < numberOfArrays; i++) {
                data.skipBytes(1); // nal_unit_type
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();
                    // Each unit takes its length plus 4 bytes for the start code; e.g. units of 24
                    // and 60 bytes need 92 bytes.
                    initializationDataSize += nalUnitLength + 4;
                    data.skipBytes(nalUnitLength);
                }
            }

            // Rewinds to the first array so the second pass reads the same arrays again, this time
            // copying.
            data.setPosition(csdStartPosition);
            byte[] buffer = new byte[initializationDataSize];
            int bufferPosition = 0;

            // -1 marks values never set when no type-33 unit appears; the ratio then stays 1 and
            // codecs stays null.
            int width = -1;
            int height = -1;
            int lumaBitdepth = -1;
            int chromaBitdepth = -1;
            int maxNumReorderPics = -1;
            float pixelWidthHeightRatio = 1;
            String codecs = null;
            for (int i = 0; i < numberOfArrays; i++) {
                int nalBase = data.readUnsignedByte();
                // The low six bits of the array's first byte give the NAL unit type; the higher
                // bits are ignored.
                int nalUnitType = (nalBase & 0x3F);
                int numberOfNalUnits = data.readUnsignedShort();
                for (int j = 0; j < numberOfNalUnits; j++) {
                    int nalUnitLength = data.readUnsignedShort();

                    // Write the start code followed by the NAL unit.
                    System.arraycopy(
                            NalUnitUtil.NAL_START_CODE, 0, buffer, bufferPosition, 4);
                    bufferPosition += 4;
                    System.arraycopy(data.data, data.position, buffer, bufferPosition, nalUnitLength);

                    // Only the first unit of a type-33 array is parsed; if several such arrays
                    // occur, the last one's values win.
                    if (nalUnitType == 33 && j == 0) {
                        // This is a sequence parameter set NAL unit. Parse it, past its two-byte
                        // header, to obtain the picture width, picture height and pixel width to
                        // height ratio.
                        H265SpsData sps = NalUnitUtil.parseH265Sps(buffer, bufferPosition + 2, bufferPosition + nalUnitLength);
                        width = sps.width;
                        height = sps.height;
                        lumaBitdepth = sps.lumaBitDepth;
                        chromaBitdepth = sps.chromaBitDepth;
                        maxNumReorderPics = sps.maxNumReorderPics;
                        pixelWidthHeightRatio = sps.pixelWidthHeightRatio;
                        codecs =
                                CodecSpecificDataUtil.buildHevcCodecString(
                                        sps.generalProfileSpace, sps.generalTierFlag, sps.generalProfileIdc,
                                        sps.generalProfileCompatibilityFlags, sps.constraintBytes, sps.generalLevelIdc);
                    }

                    // Output and input advance by the same length so both stay aligned for the
                    // next unit.
                    bufferPosition += nalUnitLength;
                    data.skipBytes(nalUnitLength);
                }
            }

            // With no NAL units the list is empty rather than holding a zero-length buffer.
            List<byte[]> initializationData =
                    initializationDataSize == 0
                            ? Collections.emptyList()
                            : Collections.singletonList(buffer);
            return new HevcConfig(
                    initializationData,
                    lengthSizeMinusOne + 1,
                    width,
                    height,
                    lumaBitdepth,
                    chromaBitdepth,
                    maxNumReorderPics,
                    pixelWidthHeightRatio,
                    codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create("Error parsing HEVC config", e);
        }
    }
}
