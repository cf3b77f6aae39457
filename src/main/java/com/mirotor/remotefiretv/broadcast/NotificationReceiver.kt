/*
 * Handles a broadcast by stepping through a fixed sequence of notifications, using a counter
 * stored in shared preferences under "notification_no". Each receive reads the counter, stores
 * counter + 1, and for counts 0 to 3 logs an analytics event and calls FeedbackUtils.setUpAlarm
 * with a per-step duration. It then posts the notification whose title, text and link are picked
 * from the parallel lists by that same counter. From count 4 on, no setUpAlarm call is made here,
 * and from 5 on nothing is posted.
 */
package com.mirotor.remotefiretv.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.mirotor.remotefiretv.R
import unnamed.Logger
import unnamed.PrefsHolder
import unnamed.FeedbackUtils

class NotificationReceiver : BroadcastReceiver() {

    /**
     * titleIds, messageIds, urls and eventNames are parallel lists indexed by the counter; the
     * guard at no >= 5 keeps every index within 0..4.
     */
    private val titleIds = listOf(
        R.string.notification_title_1, R.string.notification_title_2,
        R.string.notification_title_3, R.string.notification_title_4,
        R.string.notification_title_5, R.string.notification_title_6
    )
    private val messageIds = listOf(
        R.string.notification_message_1, R.string.notification_message_2,
        R.string.notification_message_3, R.string.notification_message_4,
        R.string.notification_message_5, R.string.notification_message_6
    )
    private val urls = listOf(
        "https://vendor.example/apps/fire-tv-remote",
        "https://vendor.example/apps/fire-tv-remote#faqhcimmdwftpr",
        "https://vendor.example/apps/fire-tv-remote#faqidhtotrcctwf",
        "https://vendor.example/apps/fire-tv-remote#faqcinsodi",
        "https://vendor.example/apps/fire-tv-remote#faqtpavcbotaweomftofs"
    )

    private val eventNames = listOf(
        "notify_no_1", "notify_no_2", "notify_no_3", "notify_no_4", "notify_no_5", "notify_no_6_up"
    )

    override fun onReceive(context: Context?, intent: Intent?) {
        // Falls back to 0 when prefs is null or the key has never been written.
        val no = PrefsHolder.prefs?.getInt("notification_no", 0) ?: 0

        Logger.log("onReceive: no = $no + ${context == null}")

        if (context != null) {
            // Incremented before the permission check, so the sequence advances even when no
            // notification can be shown; commit writes synchronously.
            PrefsHolder.editor?.putInt("notification_no", no + 1)?.commit()
            val analytics = FirebaseAnalytics.getInstance(context)
            // Example: no = 0 logs notify_trick_no_2 and passes alarm_duration_2 (86400000L when
            // prefs is null or the key is missing), then shows title and message 1 and logs
            // notify_no_1. Counts of 4 or more match no branch.
            when (no) {
                0 -> {
                    analytics.logEvent("notify_trick_no_2", null)
                    FeedbackUtils.setUpAlarm(
                        context, PrefsHolder.prefs?.getLong("alarm_duration_2", 86400000L) ?: 86400000L
                    )
                }
                1 -> {
                    analytics.logEvent("notify_trick_no_3", null)
                    FeedbackUtils.setUpAlarm(
                        context, PrefsHolder.prefs?.getLong("alarm_duration_3", 86400000L) ?: 86400000L
                    )
                }
                2 -> {
                    analytics.logEvent("notify_trick_no_4", null)
                    FeedbackUtils.setUpAlarm(
                        context, PrefsHolder.prefs?.getLong("alarm_duration_4", 86400000L) ?: 86400000L
                    )
                }
                3 -> {
                    analytics.logEvent("notify_trick_no_5", null)
                    FeedbackUtils.setUpAlarm(
                        context, PrefsHolder.prefs?.getLong("alarm_duration_5", 86400000L) ?: 86400000L
                    )
                }
            }

            // Without the POST_NOTIFICATIONS runtime permission, the receiver stops here, after
            // the counter and alarm have already been handled.
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }

            // urls has only five entries, so this return also keeps urls[no] in range.
            if (no >= 5) return

            // Opens the URL that belongs to this notification
            val openUrlIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(Intent.ACTION_VIEW, Uri.parse(urls[no])),
                PendingIntent.FLAG_IMMUTABLE
            )
            val builder = NotificationCompat.Builder(context, "fire_tv").apply {
                setSmallIcon(R.drawable.ic_app_fire)
                setContentTitle(context.getString(titleIds[no]))
                setContentText(context.getString(messageIds[no]))
                setPriority(NotificationCompat.PRIORITY_DEFAULT)
                setContentIntent(openUrlIntent)
                setAutoCancel(true)
            }
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // Recreated on every receive; createNotificationChannel with an existing id does not
            // add a duplicate channel.
            val mChannel =
                NotificationChannel("fire_tv", "fire_tv", importance)
            mChannel.setShowBadge(false)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            // The fixed id 1 makes each new notification replace any earlier one that is still
            // shown.
            notificationManager.notify(1, builder.build())

            // Logged only after a notification has actually been posted.
            analytics.logEvent(eventNames[no], null)
        }
    }

}
