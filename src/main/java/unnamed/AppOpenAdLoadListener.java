package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Result of an app-open ad load: keeps the ad and its load time, or just ends the load. */
public final class AppOpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    private final AppOpenAdHolder manager;

    public AppOpenAdLoadListener(AppOpenAdHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = System.currentTimeMillis();
        manager.isLoading = false;
        Logger.log("app open ad loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        manager.isLoading = false;
        Logger.log("app open ad failed to load: " + error);
    }
}
