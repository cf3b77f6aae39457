/*
 * Ends an app-open ad's display. Whether the ad is dismissed or fails to show, done clears the
 * holder's ad and showing flag, runs the next navigation and starts loading a replacement.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Once the app-open ad is closed or fails to show: drop it, move on, and load the next one. */
public final class AppOpenAdCallback extends FullScreenContentCallback {
    private final AppOpenAdHolder manager;
    private final NavigationAction next;
    private final Activity activity;

    public AppOpenAdCallback(AppOpenAdHolder manager, NavigationAction next, Activity activity) {
        this.manager = manager;
        this.next = next;
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.log("app open ad shown");
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Logger.log("app open ad failed to show: " + adError);
        done();
    }

    private void done() {
        // This is cleared before loadAd because loadAd returns at once while isAdAvailable still
        // sees a recent ad, so the spent ad would block the reload.
        manager.appOpenAd = null;
        manager.isShowing = false;
        next.navigate();
        manager.loadAd(activity);
    }
}
