/* Stand-in (declarations only, no logic) for the listener event that ExoPlayer's
 * DefaultAnalyticsCollector sends when the video input format changes (event flag 1017), as bundled
 * in the Google Mobile Ads SDK under its shrunk name (the analytics part of ExoPlayer is not in the
 * build). */
package unnamed;

import com.google.android.exoplayer2.Format;

public class y37 {
    public y37(jq7 eventTime, Format format, kh7 decoderReuseEvaluation) {}
}
