/*
 * Routes callbacks from unrelated sources through one object, and what each callback does depends
 * on what target holds: a SearchView for window insets, a MainActivity for an activity result, a
 * CountDownLatch for task completion, or a ConnectionManager for timer ticks. Each method casts
 * target to its own type, so an instance must only be registered for the callback that matches its
 * target, or that callback throws ClassCastException.
 */
package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.WindowInsetsCompat
import com.connectsdk.service.webos.lgcast.common.connection.ConnectionManager
import com.connectsdk.service.webos.lgcast.common.utils.TimerUtil
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.mirotor.remotefiretv.screen.home.MainActivity
import java.util.concurrent.CountDownLatch

// One handler for several listeners; each callback casts target to the object it works on.
class MultiCallbackHandler(val target: Any) : InsetsListener, TimerUtil.TimerListener, ViewUtils.OnApplyWindowInsetsListener, ActivityResultCallback<ActivityResult>, CompletionListener {

    // Pads the search view with its initial padding (start and end swapped in RTL) plus the insets.
    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
        relativePadding: ViewUtils.RelativePadding
    ): WindowInsetsCompat {
        val widget = target as SearchView
        val isRtl = ViewUtils.isLayoutRtl(widget.A)
        // For example, in RTL with start 16 and end 8, the left side gets 8 and the right side
        // gets 16.
        val leftPadding = if (isRtl) relativePadding.end else relativePadding.start
        val rightPadding = if (isRtl) relativePadding.start else relativePadding.end
        widget.A.setPadding(
            insets.systemWindowInsetLeft + leftPadding,
            relativePadding.top,
            insets.systemWindowInsetRight + rightPadding,
            relativePadding.bottom
        )
        return insets
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MainActivity
        val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The exact-alarm check exists only from API 31, so older devices are treated as always
        // allowed.
        val canSchedule: Boolean = if (Build.VERSION.SDK_INT >= 31) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true
        }

        if(canSchedule) {
            activity.logFirebaseEvent("notify_trick_no_1")
            // The delay falls back to 120000 ms (two minutes) both when the key is missing and
            // when prefs is null.
            FeedbackUtils.setUpAlarm(
                activity,
                PrefsHolder.prefs?.getLong("alarm_duration_1", 2 * 60 * 1000L) ?: (2 * 60 * 1000L)
            )
        }
    }

    override fun onComplete(rd: TaskResult): Any? {
        val latch = target as CountDownLatch
        // Threads blocked in await on this latch are released once its count reaches zero.
        latch.countDown()
        return null
    }

    override fun onTime() {
        val cm = target as ConnectionManager
        ConnectionManager.m(cm)
    }
}
