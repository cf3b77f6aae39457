/*
 * A function object that passes the event name control_remove_ads to the host MainActivity's
 * logEventAndOpenAds.
 */
package unnamed

import com.mirotor.remotefiretv.screen.home.MainActivity

class RemoveAdsAction(private val fragment: RemoteFragment) : () -> Unit {
    override fun invoke() {
        (fragment.activity as MainActivity).logEventAndOpenAds("control_remove_ads")
    }
}
