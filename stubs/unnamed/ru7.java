/* Stand-in (declarations only, no logic) for the MediaPeriodQueueTracker of ExoPlayer's
 * DefaultAnalyticsCollector (private there; the analytics part of ExoPlayer is not in the build) as
 * bundled in the Google Mobile Ads SDK, under its shrunk name: a is the timeline period, b the media
 * period queue, d the current player media period, e the playing and f the reading media period;
 * a(...) finds the current player media period in the queue, c(...) updates the media period
 * timelines. */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

public class ru7 {
    public Object a;
    public Object b;
    public Object d;
    public d68 e;
    public d68 f;

    public static Object a(Player player, Object mediaPeriodQueue, d68 playingMediaPeriod, Object period) {
        return null;
    }

    public void c(Timeline preferredTimeline) {}
}
