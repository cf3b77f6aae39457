package unnamed

import android.app.Activity
import android.view.View

/** The toolbar's back button; kind 2 closes the screen. */
class ToolbarClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            2 -> activity.finish()
        }
    }
}
