/*
 * Logs every banner ad event. Load, click, failed load and impression also record an analytics
 * event through the host MainActivity, while open and close are only logged. Each cast throws if
 * the fragment is detached or hosted by another activity type.
 */
package unnamed

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.mirotor.remotefiretv.screen.home.MainActivity

class RemoteBannerAdListener(private val fragment: RemoteFragment) : AdListener() {
    override fun onAdLoaded() {
        Logger.log("onAdLoaded")
        (fragment.activity as MainActivity).logFirebaseEvent("ads_banner_loaded")
    }

    override fun onAdClicked() {
        Logger.log("onAddClicked")
        (fragment.activity as MainActivity).logFirebaseEvent("ads_banner_clicked")
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Logger.log("onAdFailedToLoad: $loadAdError")
        (fragment.activity as MainActivity).logFirebaseEvent("ads_banner_request_fail")
    }

    override fun onAdOpened() {
        Logger.log("onAdOpened")
    }

    override fun onAdClosed() {
        Logger.log("onAdClosed")
    }

    override fun onAdImpression() {
        Logger.log("onAdImpression")
        (fragment.activity as MainActivity).logFirebaseEvent("ads_banner_impressed")
    }
}
