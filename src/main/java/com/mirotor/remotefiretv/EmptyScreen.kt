/*
 * Shows the app open ad held by the application's ad manager and then moves on to the main screen,
 * either right away when no ad is loaded or through AppOpenAdCallback after the ad is shown. Ads
 * always count as enabled here, since adEnabled is never reassigned, and the prepare and release
 * hooks do nothing.
 */
package com.mirotor.remotefiretv

import androidx.viewbinding.ViewBinding
import unnamed.AppOpenAdCallback
import unnamed.BaseActivity
import unnamed.Logger
import unnamed.MainScreenNavigator

class EmptyScreen : BaseActivity<ViewBinding>() {

    private var adEnabled = true

    override fun getLayoutId(): Int = R.layout.activity_empty_screen

    override fun showAppOpenAd() {
        val adHolder = (application as MyApplication).appOpenAdManager
        val navigator = MainScreenNavigator(this)
        // Prevents a second show while one ad is already on screen.
        if (adHolder.isShowing) {
            Logger.log("The app open ad is already showing.")
            return
        }
        // If the ad is not ready, run the callback right away
        if (!adHolder.isAdAvailable()) {
            Logger.log("The app open ad is not ready yet.")
            // Navigates first so the user is not kept waiting, then starts loading an ad for a
            // later launch.
            navigator.navigate()
            adHolder.loadAd(this)
            return
        }

        Logger.log("Will show ad.")
        adHolder.appOpenAd?.setFullScreenContentCallback(
            AppOpenAdCallback(adHolder, navigator, this)
        )
        // Set before show so a repeated call during the show returns at the guard above.
        adHolder.isShowing = true
        adHolder.appOpenAd?.show(this)
    }

    override fun isAdEnabled(): Boolean {
        return adEnabled
    }

    override fun prepareAd() {
        // Nothing to do
    }

    override fun releaseAd() {
        // Nothing to do
    }
}
