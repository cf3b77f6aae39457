/* Stand-in (declarations only, no logic) for ExoPlayer's text Subtitle as bundled in Play services. */
package unnamed;

import java.util.List;

public interface TimedTextSource {
    int eventCount();

    long eventTime(int index);

    List cuesAt(long timeUs);
}
