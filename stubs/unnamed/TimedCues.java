/* Stand-in (declarations only, no logic) for ExoPlayer's CuesWithTiming as bundled in Play services. */
package unnamed;

import java.util.List;

public class TimedCues {
    public TimedCues(List cues, long startTimeUs, long durationUs) {}
}
