/* Stand-in (declarations only, no logic) for an ExoPlayer MP4 extractor internal as bundled (private or differently shaped in the served exoplayer-extractor). */
package unnamed;

public final class MediaReader {
}
