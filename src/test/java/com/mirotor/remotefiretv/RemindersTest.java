/*
 * Checks the reminder flow under Robolectric, driving MainActivity and NotificationReceiver
 * directly and reading alarms and notifications through Robolectric shadows. When exact alarms are
 * not allowed, the main screen asks with a dialog, and choosing not to show it again keeps it away
 * on later launches. Once permission comes back, the first alarm is set. Each receiver call then
 * posts the next of five notifications and schedules the following alarm from saved durations.
 */
package com.mirotor.remotefiretv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.mirotor.remotefiretv.broadcast.NotificationReceiver;
import com.mirotor.remotefiretv.screen.home.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHolder;

/** Reminders: the exact-alarm permission dialog, the first alarm, and the notification chain. */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Saved flags such as the rejection flag and the notification counter would otherwise
        // change what later tests see.
        PrefsHolder.editor.clear().commit();
    }

    /**
     * The shadow gives access to the scheduled-alarm queue that the asserts read.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void mainScreenAsksForExactAlarmsAndSetsTheFirstAlarmOnReturn() {
        // With exact alarms refused, creating the screen shows the dialog and schedules nothing.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(alarms().peekNextScheduledAlarm());

        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        // The agree button starts the system exact-alarm page for a result; its data must name
        // this app's package.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, request.intent.getAction());
        assertEquals("package:com.mirotor.remotefiretv", request.intent.getDataString());

        // The user allows exact alarms and comes back.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // The result arrives only after exact alarms are allowed, and only then does the first
        // alarm appear.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowAlarmManager.ScheduledAlarm first = alarms().peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, first.type);
        // The first alarm fires 120000 ms, two minutes, after now, within 1000 ms, and the
        // fire-alarm flag is saved.
        assertEquals(System.currentTimeMillis() + 120000, first.triggerAtTime, 1000);
        assertTrue(PrefsHolder.prefs.getBoolean("KEY_IS_FIRE_ALARM", false));
    }

    @Test
    public void declinedForGoodTheDialogIsNotShownAgain() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The checkbox must be ticked before cancel for the refusal to be stored.
        dialog.findViewById(R.id.cb_not_show_again).performClick();
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(PrefsHolder.prefs.getBoolean("KEY_REJECTED_ALARM_PERMISSION", false));

        Robolectric.buildActivity(MainActivity.class).setup();
        // The latest dialog is still the first one, so the second launch showed none.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void chainPostsFiveNotificationsByTheSavedDurations() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Durations for steps 2 to 5, in ms. Round no expects the next alarm (no + 2) * 1000 ms
        // ahead: round 0 gives 2000 and round 3 gives 5000. Round 4 schedules nothing.
        PrefsHolder.editor.putLong("alarm_duration_2", 2000).putLong("alarm_duration_3", 3000)
                .putLong("alarm_duration_4", 4000).putLong("alarm_duration_5", 5000).commit();
        NotificationReceiver receiver = new NotificationReceiver();
        String[] titles = {app.getString(R.string.notification_title_1), app.getString(R.string.notification_title_2),
                app.getString(R.string.notification_title_3), app.getString(R.string.notification_title_4),
                app.getString(R.string.notification_title_5)};
        for (int no = 0; no < 5; no++) {
            // Each call stands for one alarm firing; the test passes no intent.
            receiver.onReceive(app, null);
            // getNextScheduledAlarm removes the alarm from the queue, unlike peek, so each round
            // sees only the alarm scheduled in that round.
            ShadowAlarmManager.ScheduledAlarm next = alarms().getNextScheduledAlarm();
            if (no < 4) {
                assertEquals(System.currentTimeMillis() + (no + 2) * 1000L, next.triggerAtTime, 500);
            } else {
                assertNull(next);
            }
            // Every step posts with id 1, replacing the last one on the fire_tv channel, and
            // titles[no] must match.
            Notification posted = shadowOf(notifications()).getNotification(1);
            assertEquals("fire_tv", posted.getChannelId());
            assertEquals(titles[no], shadowOf(posted).getContentTitle().toString());
        }
        // A tap on the last notification opens a VIEW intent for a web page.
        Intent tap = shadowOf(shadowOf(notifications()).getNotification(1).contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertTrue(tap.getDataString().startsWith("https://vendor.example/apps/fire-tv-remote"));

        // The sixth run posts nothing more.
        notifications().cancelAll();
        // cancelAll clears the fifth notification first, so an empty list proves the sixth call
        // posted nothing.
        receiver.onReceive(app, null);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        // The counter still moves on to 6 although nothing is posted.
        assertEquals(6, PrefsHolder.prefs.getInt("notification_no", 0));
    }

    @Test
    public void withoutNotificationPermissionTheChainGoesOnSilently() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        new NotificationReceiver().onReceive(app, null);
        // 86400000 ms is one day: without permission nothing shows, but the next alarm is still
        // set a day ahead.
        assertEquals(System.currentTimeMillis() + 86400000L, alarms().getNextScheduledAlarm().triggerAtTime, 1000);
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
