/*
 * Handles two buttons of the rating dialog. Each one logs its own analytics event and then
 * dismisses the dialog.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirotor.remotefiretv.screen.home.MainActivity

/**
 * Rate in the rating dialog: the dialog is not shown again; four or five stars open the app's
 * store page, fewer the feedback mail.
 */
class RateClickListener(
    private val binding: RatingDialogBinding,
    private val analytics: FirebaseAnalytics,
    private val activity: MainActivity,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val rating = binding.simpleRatingBar.rating
        analytics.logEvent("dialog_rate_click", Bundle().apply { putFloat("rating", rating) })
        // The flag is committed synchronously before any screen opens, so it stays set even if no
        // app can open the intent. Without prefs the editor is null and nothing is written.
        PrefsHolder.editor?.putBoolean("KEY_DIALOG_NOT_SHOW_AGAIN", true)?.commit()
        try {
            // For example, a rating of 4.0 opens the store page, and 3.5 opens the feedback mail
            // chooser.
            if (rating >= 4) {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
            } else {
                activity.startActivity(Intent.createChooser(FeedbackUtils.buildFeedbackIntent(activity), "Send mail..."))
            }
        } catch (e: ActivityNotFoundException) {
            Logger.logError("xxx rate exception " + e.message)
        }
        dialog.dismiss()
    }
}

/** Close in the rating dialog. */
class CancelClickListener(private val analytics: FirebaseAnalytics, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Closing logs an empty event and does not set the not-show-again flag.
        analytics.logEvent("dialog_rate_exit", Bundle())
        dialog.dismiss()
    }
}
