package unnamed;

import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity;

public final class BannerAdListener extends AdEventListener
{
    public final SettingsActivity activity;
    
    public BannerAdListener(final SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onAdClicked() {
        Logger.instance.getClass();
        Logger.log("onAddClicked");
        this.activity.logEvent("ads_banner_clicked");
    }
    
    @Override
    public final void onAdClosed() {
        Logger.instance.getClass();
        Logger.log("onAdClosed");
    }
    
    @Override
    public final void onAdFailedToLoad(final AdLoadError error) {
        final Logger instance = Logger.instance;
        final String value = String.valueOf(error);
        instance.getClass();
        Logger.log("onAdFailedToLoad: ".concat(value));
        this.activity.logEvent("ads_banner_request_fail");
    }
    
    @Override
    public final void onAdImpression() {
        Logger.instance.getClass();
        Logger.log("onAdImpression");
        this.activity.logEvent("ads_banner_impressed");
    }
    
    @Override
    public final void onAdLoaded() {
        Logger.instance.getClass();
        Logger.log("onAdLoaded");
        this.activity.logEvent("ads_banner_loaded");
    }
    
    @Override
    public final void onAdOpened() {
        Logger.instance.getClass();
        Logger.log("onAdOpened");
    }
}
