package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Holds the one app-open ad: loads it, tells whether it may be shown (loaded less than four hours
 * ago) and whether it is showing.
 */
public final class AppOpenAdHolder {
    private static final long AD_LIFETIME_MS = 4 * 3600 * 1000L;

    public AppOpenAd appOpenAd;
    public boolean isLoading;
    public boolean isShowing;
    public long loadTime;

    public AppOpenAdHolder(Context context) {
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && System.currentTimeMillis() - loadTime < AD_LIFETIME_MS;
    }

    /** Starts one load unless one is running or an ad is ready. */
    public void loadAd(Context context) {
        if (isLoading || isAdAvailable()) {
            return;
        }
        isLoading = true;
        String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAdLoadListener(this));
    }
}
