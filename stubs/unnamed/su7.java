/* Stand-in (declarations only, no logic) for ExoPlayer's DefaultAnalyticsCollector as bundled in the
 * Google Mobile Ads SDK, under its shrunk name (the analytics part of ExoPlayer is not in the build):
 * A is the player, s the media period queue tracker, m() makes the event time of the reading media
 * period and j(...) sends an event to the listeners. */
package unnamed;

import com.google.android.exoplayer2.Player;

public class su7 implements hq7 {
    public Player A;
    public ru7 s;

    public jq7 m() {
        return null;
    }

    public void j(jq7 eventTime, int eventFlag, y37 event) {}
}
