/* Stand-in (declarations only, no logic) for the Cast SDK's MediaQueueItem (play-services-cast is not served). */
package com.google.android.gms.cast;

public class MediaQueueItem {
    public MediaQueueItem(MediaInfo media, int itemId, boolean autoplay, double startTime,
            double playbackDuration, double preloadTime, long[] activeTrackIds, String customData) {}
}
