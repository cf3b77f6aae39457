package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics

/** Dialog buttons of several screens; kind picks the action. Kind 0: (dialog, screen), closes it;
 * kind 1: (analytics, dialog), the rating dialog's "not now", logs and closes it. */
class DialogClickListener(val kind: Int, val first: Any, val second: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> (first as Dialog).dismiss()
            1 -> {
                (first as FirebaseAnalytics).logEvent("dialog_rate_not_now", Bundle())
                (second as Dialog).dismiss()
            }
        }
    }
}
