package unnamed

import com.mirotor.remotefiretv.screen.home.MainActivity
import kotlin.jvm.internal.Lambda

class RemoveAdsAction(private val fragment: RemoteFragment) : Lambda<Unit>(0), () -> Unit {
    /**
     * This throws unless the fragment is attached to a MainActivity.
     */
    override fun invoke() {
        (fragment.activity as MainActivity).logEventAndOpenAds("control_remove_ads")
    }
}
