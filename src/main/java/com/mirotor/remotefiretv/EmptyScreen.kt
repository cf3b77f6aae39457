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
        val adInitializer = (application as MyApplication).appOpenAdManager
        val mainUtils = MainScreenNavigator(this)
        if (adInitializer.isShowing) {
            Logger.log("The app open ad is already showing.")
            return
        }
        // If the ad is not ready, run the callback right away
        if (!adInitializer.isAdAvailable()) {
            Logger.log("The app open ad is not ready yet.")
            mainUtils.navigate()
            adInitializer.loadAd(this)
            return
        }

        Logger.log("Will show ad.")
        adInitializer.appOpenAd?.setFullScreenContentCallback(
            AppOpenAdCallback(adInitializer, mainUtils, this)
        )
        adInitializer.isShowing = true
        adInitializer.appOpenAd?.show(this)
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
