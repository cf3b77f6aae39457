package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener
{
    /** The screen showing the banner, which logs its events. */
    public interface EventSink {
        void logEvent(String eventName);
    }

    public final EventSink activity;
    
    public BannerAdListener(final EventSink activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdClicked() {
        Logger.INSTANCE.getClass();
        Logger.log("onAddClicked");
        this.activity.logEvent("ads_banner_clicked");
    }
    
    @Override
    public final void onAdClosed() {
        Logger.INSTANCE.getClass();
        Logger.log("onAdClosed");
    }
    
    @Override
    public final void onAdFailedToLoad(final LoadAdError error) {
        final Logger instance = Logger.INSTANCE;
        final String value = String.valueOf(error);
        instance.getClass();
        Logger.log("onAdFailedToLoad: ".concat(value));
        this.activity.logEvent("ads_banner_request_fail");
    }
    
    @Override
    public final void onAdImpression() {
        Logger.INSTANCE.getClass();
        Logger.log("onAdImpression");
        this.activity.logEvent("ads_banner_impressed");
    }
    
    @Override
    public final void onAdLoaded() {
        Logger.INSTANCE.getClass();
        Logger.log("onAdLoaded");
        this.activity.logEvent("ads_banner_loaded");
    }
    
    @Override
    public final void onAdOpened() {
        Logger.INSTANCE.getClass();
        Logger.log("onAdOpened");
    }
}
