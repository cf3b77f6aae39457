/*
 * Logs the mirror_remove_ads event and opens ads through the hosting MainActivity when invoked.
 */
package unnamed

import com.mirotor.remotefiretv.screen.home.MainActivity

class MirrorAdsClickAction(
    val owner: MirrorFragment
) : Function0<Unit> {
    override fun invoke() {
        val activity = owner.activity
        (activity as MainActivity).logEventAndOpenAds("mirror_remove_ads")
    }
}
