/*
 * Relays banner ad callbacks from the Google Mobile Ads SDK to an event sink. Loads, load
 * failures, impressions and clicks each send a named event there, while open and close are only
 * written to the log.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener
{
    /** The screen showing the banner, which logs its events. */
    public interface EventSink {
        void logEvent(String eventName);
    }

    /**
     * Receives every reported event and must be non-null, since each forwarding callback calls it
     * directly.
     */
    public final EventSink activity;
    
    public BannerAdListener(final EventSink activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdClicked() {
        Logger.log("onAddClicked");
        this.activity.logEvent("ads_banner_clicked");
    }
    
    @Override
    public final void onAdClosed() {
        Logger.log("onAdClosed");
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        // The error's text goes only to the log, and the sink gets just a fixed event name.
        Logger.log("onAdFailedToLoad: " + error);
        this.activity.logEvent("ads_banner_request_fail");
    }
    
    @Override
    public final void onAdImpression() {
        Logger.log("onAdImpression");
        this.activity.logEvent("ads_banner_impressed");
    }
    
    @Override
    public final void onAdLoaded() {
        Logger.log("onAdLoaded");
        this.activity.logEvent("ads_banner_loaded");
    }
    
    @Override
    public final void onAdOpened() {
        Logger.log("onAdOpened");
    }
}
