package unnamed

import android.view.View
import com.mirotor.remotefiretv.screen.ads.AdsActivity

/** One listener for buttons of several screens; kind picks the action and the target's type. */
class ButtonClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The subscription screen's lifetime plan.
            0 -> (target as AdsActivity).launchPurchaseFlow(3)
        }
    }
}
