/*
 * Holds one track's format, sink configuration and reader; a TrueHD reader is built only when the
 * format's MIME type is exactly audio/true-hd, otherwise that field is null.
 */
package unnamed;

public final class TrackInfo {

  public TrackInfo(MediaFormat mediaFormat, MediaSink mediaSinkConfig, MediaReader reader) {
    this.format = mediaFormat;
    this.config = mediaSinkConfig;
    this.parser = reader;
    boolean isTrueHd = "audio/true-hd".equals(mediaFormat.format.mimeType);
    this.trueHdReader = isTrueHd ? new TrueHdReader() : null;
  }

  /**
   * The constructor leaves it unset, so it starts at 0.
   */
  public int index;

  public final MediaSink config;

  public final TrueHdReader trueHdReader;

  public final MediaFormat format;

  public final MediaReader parser;
}
