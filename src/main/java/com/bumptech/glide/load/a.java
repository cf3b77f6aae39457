/*
 * Asks a list of image header parsers, in list order, for an image's orientation or type, read
 * from a stream or from a byte buffer. It returns the first answer that is not the unknown value
 * (-1 or UNKNOWN). The stream methods wrap any stream without mark support in a pooled buffered
 * stream and mark it once. After each parser they reset the stream, so every parser reads from the
 * start.
 */
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class a {
  /**
   * Returns the first orientation other than -1, and -1 for a null stream or when no parser
   * answers. If a parser throws, the stream is reset and the exception propagates, so the later
   * parsers are not tried.
   */
  public static int a(
      ArrayPool byteArrayPool,
      InputStream is,
      List<ImageHeaderParser> parsers) throws IOException {

    if (is == null) {
      return -1;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    // Mark enough of the stream that every parser can read the header and reset to the start.
    is.mark(5 * 1024 * 1024);

    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      int orientation;
      try {
        orientation = parser.getOrientation(is, byteArrayPool);
      } finally {
        // The reset sits in finally so the stream goes back to the mark even when the parser
        // throws, and the next parser starts at the header.
        is.reset();
      }
      if (orientation != -1) {
        return orientation;
      }
    }

    return -1;
  }

  /**
   * Works like the orientation method but asks each parser for a type, stopping at the first one
   * that is not UNKNOWN.
   */
  public static ImageHeaderParser.ImageType b(
      ArrayPool byteArrayPool,
      InputStream is,
      List<ImageHeaderParser> parsers) throws IOException {

    if (is == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    if (!is.markSupported()) {
      is = new RecyclableBufferedInputStream(is, byteArrayPool);
    }
    is.mark(5 * 1024 * 1024);

    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(is);
      } finally {
        is.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }

  /**
   * No mark or reset is done here; the same buffer object is passed to each parser in turn, and a
   * null buffer gives UNKNOWN.
   */
  public static ImageHeaderParser.ImageType c(
      List<ImageHeaderParser> parsers,
      ByteBuffer buffer) throws IOException {

    if (buffer == null) {
      return ImageHeaderParser.ImageType.UNKNOWN;
    }

    int size = parsers.size();
    for (int i = 0; i < size; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.getType(buffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN) {
        return type;
      }
    }

    return ImageHeaderParser.ImageType.UNKNOWN;
  }
}
