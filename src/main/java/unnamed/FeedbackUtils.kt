/*
 * Gathers small app helpers: title-casing text, click listeners that drop taps arriving too soon
 * after the last handled one, an ad mode chosen from counters in PrefsHolder.prefs, a prefilled
 * feedback email, opening a link, and an exact alarm that wakes NotificationReceiver.
 * buildFeedbackIntent uses toTitleCase for the device name. The extension functions at the end
 * route through setSafeClickListener and setThrottledClickListener. The preference reads fall back
 * to defaults while PrefsHolder.prefs is null.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.mirotor.remotefiretv.R
import com.mirotor.remotefiretv.broadcast.NotificationReceiver
import java.util.Calendar

object FeedbackUtils {

    /**
     * Upper-cases the first letter at the start and after each whitespace and keeps every other
     * character as it is, so "3rd ave" becomes "3Rd Ave". Null or empty input is returned
     * unchanged.
     */
    @JvmStatic
    fun toTitleCase(s: String?) : String? {
        if (TextUtils.isEmpty(s)) {
            return s
        }
        val array : CharArray = s!!.toCharArray()
        val builder = StringBuilder()
        var flag = true
        for (c in array) {
            if (!flag || !Character.isLetter(c)) {
                if (Character.isWhitespace(c)) {
                    flag = true
                }
                builder.append(c)
            } else {
                builder.append(Character.toUpperCase(c))
                flag = false
            }
        }
        return builder.toString()
    }

    /**
     * Each call installs a new listener with its own lastClickTime, so throttling is per view.
     * Blocked taps leave lastClickTime alone.
     */
    @JvmStatic
    fun setThrottledClickListener(view: View, interval: Long, action: () -> Unit) {
        view.setOnClickListener(object : View.OnClickListener {

            private var lastClickTime: Long = 0

            override fun onClick(v: View) {
                // The time is taken after action runs. With interval 400 and a quick action at
                // 1000 ms, a tap at 1300 is dropped and one at 1450 runs.
                if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
                    return
                }
                action.invoke()
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    @JvmStatic
    fun setSafeClickListener(view: View, action: () -> Unit) {
        setThrottledClickListener(view, 400, action)
    }

    /**
     * Returns -1 for purchasers. Otherwise the result follows session_counter: -1 up to level 1, 1
     * above level 2, and 0 between. With the defaults 1 and 3, sessions 0 and 1 give -1, 2 and 3
     * give 0, and 4 and up give 1.
     */
    @JvmStatic
    fun getAdsShowingMode(context: Context): Int {
        val isPurchased = (PrefsHolder.prefs?.getBoolean("is_inapp_purchased", false) ?: false)
                || (PrefsHolder.prefs?.getBoolean("is_sub_purchased", false) ?: false)
        if (isPurchased) return -1
        val sessionCounter = PrefsHolder.prefs?.getInt("session_counter", 0) ?: 0
        val showAdsFullscreenLevel1 = PrefsHolder.prefs?.getLong("ads_full_session_level_1", 1L) ?: 1L
        val showAdsFullscreenLevel2 = PrefsHolder.prefs?.getLong("ads_full_session_level_2", 3L) ?: 3L

        Logger.log("getFullscreenAdsShowingMode: $sessionCounter, $showAdsFullscreenLevel1, $showAdsFullscreenLevel2")

        return when {
            sessionCounter <= showAdsFullscreenLevel1 -> -1
            sessionCounter > showAdsFullscreenLevel2 -> 1
            else -> 0
        }
    }

    @JvmStatic
    fun buildFeedbackIntent(context: Context): Intent {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // calculateSignalLevel with 5 gives 0 to 4. Levels 3 and 4 count as Good.
        val level = WifiManager.calculateSignalLevel(wifiManager.connectionInfo.rssi, 5)
        println("Level is " + level + " out of 5 wifiManager.connectionInfo " + wifiManager.connectionInfo.ssid)
        val wifiSignal = if (level >= 3) "Good" else "Bad"
        val noScanEmpty = PrefsHolder.prefs?.getInt("no_scan_empty", 0) ?: 0
        val noScanSuccess = PrefsHolder.prefs?.getInt("no_scan_success", 0) ?: 0

        val systemService = context.getSystemService(Context.TELEPHONY_SERVICE)
        // With no telephony service this stays null and the body shows "Cc: null".
        val simCountryISO = if (systemService != null) (systemService as TelephonyManager).networkCountryIso else null

        val tvModelPrompt = context.getString(R.string.please_input_your_tv_model)

        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val sdkVersion = Build.VERSION.SDK_INT
        // The match is case-sensitive. For manufacturer "acme" and model "X1", the result is "Acme
        // X1".
        val modelWithManufacturer =
            if (model.startsWith(manufacturer, false)) toTitleCase(model) else "${toTitleCase(manufacturer)} ${model}"
        val androidSDK = "Android SDK: $sdkVersion ($version)"
        val appVersionName = "2.1.6"

        val emailIntent =
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        var mailIntent = Intent(Intent.ACTION_SEND)
        mailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("support@feedback.example"))
        mailIntent.putExtra(
            Intent.EXTRA_SUBJECT, "Feedback Remote Fire TV App"
        )
        mailIntent.putExtra(
            Intent.EXTRA_TEXT,
            "Your comment: \n" +
                    "Roku TV: \"${tvModelPrompt}\"\n" +
                    "TV is ON: Yes/No\n" +
                    "Wifi signal: $wifiSignal ($level/5)\n" +
                    "TV is connecting same Wifi: Yes/No\n" +
                    "Scan TV(success/fail): $noScanSuccess / $noScanEmpty\n" +
                    "Mobile: " + modelWithManufacturer + '-' +
                    "$androidSDK\n" +
                    "App version: $appVersionName\n" +
                    "Cc: $simCountryISO"
        )
        // The mailto: SENDTO selector limits resolution to email apps, while the extras travel on
        // mailIntent.
        mailIntent.selector = emailIntent
        return mailIntent
    }

    @JvmStatic
    fun openLink(context: Context, url : String) {
        // Only ActivityNotFoundException is caught; it becomes a short toast.
        try {
            val openLinkIntent = Intent(Intent.ACTION_VIEW)
            openLinkIntent.data = Uri.parse(url)
            context.startActivity(openLinkIntent)
        } catch (e : ActivityNotFoundException) {
            Toast.makeText(context, "No application that can handle this link found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Request code 10000 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a new call replaces
     * the earlier alarm. For example, 3600000 ms fires one hour from now.
     */
    @JvmStatic
    fun setUpAlarm(context: Context, triggerInMilliseconds: Long) {
        Logger.log("xxx setUpAlarm")
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = calendar.timeInMillis + triggerInMilliseconds

        val alarmIntent = Intent(context, NotificationReceiver::class.java).let { intent ->
            PendingIntent.getBroadcast(
                context, 10000, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // From Android S on, the flag and the alarm are set only when canScheduleExactAlarms
        // allows it; otherwise nothing is scheduled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && alarmManager.canScheduleExactAlarms()
        ) {
            // With a null editor the flag is skipped but the alarm is still set.
            PrefsHolder.editor?.putBoolean("KEY_IS_FIRE_ALARM", true)?.commit()
            Logger.log("xxx fireAlarm")
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, alarmIntent)
        }
    }
}

/** The 400 ms safe click as an extension (the one place for it: callers of all screens use it). */
fun View.setSafeClickListener(action: () -> Unit) = FeedbackUtils.setSafeClickListener(this, action)

/**
 * Extension form taking the throttle interval from the caller.
 */
fun View.setThrottledClickListener(interval: Long, action: () -> Unit) =
    FeedbackUtils.setThrottledClickListener(this, interval, action)
