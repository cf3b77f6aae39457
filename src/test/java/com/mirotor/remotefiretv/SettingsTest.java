/*
 * Checks the settings screen under Robolectric. Each test clears the shared preferences, seeds the
 * keys it needs and opens the screen through open(), which lets the tap throttle pass first. The
 * tests cover the intents each row starts, the store fallback, the feedback mail, and how purchase
 * flags hide the banner and the remove-ads row. They also cover the auto-connect switch, where a
 * saved mode of 1 or -1 overrides the default flag, and the rating dialog shown through
 * PromotionTask.
 */
package com.mirotor.remotefiretv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;

import com.connectsdk.discovery.DiscoveryManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;
import com.mirotor.remotefiretv.screen.home.MainActivity;
import com.mirotor.remotefiretv.screen.home.settings.SettingsActivity;
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsHolder;
import unnamed.PromotionTask;
import unnamed.RemoteFragment;

/** The settings screen: its rows, the banner and the auto-connect switch with its mode rules. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void clear() {
        PrefsHolder.editor.clear().commit();
    }

    private static SettingsActivity open() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The rows ignore taps in the first 400 ms of the clock (their safe-click throttle).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static Intent tap(SettingsActivity activity, View row) {
        row.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap reads only its own.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rowsOpenTheirPages() {
        SettingsActivity activity = open();
        // The row fields come from the screen's getDataBing binding.
        Intent privacy = tap(activity, activity.getDataBing().btnPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://legal.example/privacy-policy", privacy.getDataString());
        assertEquals("https://legal.example/terms-of-use", tap(activity, activity.getDataBing().btnTermOfUs).getDataString());
        assertEquals("market://details?id=com.mirotor.remotefiretv", tap(activity, activity.getDataBing().btnRateUs).getDataString());
        assertEquals("https://play.google.com/store/account/subscriptions", tap(activity, activity.getDataBing().btnManageSub).getDataString());
        assertEquals("market://details?id=com.mirotor.remoterokutv", tap(activity, activity.getDataBing().btnAdsRoku).getDataString());
        // Remove-ads starts AdsActivity inside the app rather than a VIEW intent.
        assertEquals(AdsActivity.class.getName(), tap(activity, activity.getDataBing().btnRemoveAds).getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        SettingsActivity activity = open();
        // With checkActivities on, startActivity throws for any intent that nothing resolves, so
        // the store's market: link fails. Only the http page, resolved by the registered browser
        // entry, can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        String web = "http://play.google.com/store/apps/details?id=com.mirotor.remotefiretv";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        assertEquals(web, tap(activity, activity.getDataBing().btnRateUs).getDataString());
    }

    @Test
    public void contactUsWritesTheFeedbackMail() {
        // The success and empty-scan counters, 3 and 2, must appear as "3 / 2" in the mail text.
        PrefsHolder.editor.putInt("no_scan_success", 3).putInt("no_scan_empty", 2).commit();
        SettingsActivity activity = open();
        Intent chooser = tap(activity, activity.getDataBing().btnContactUs);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail is a SEND intent whose selector carries the mailto: data, wrapped in a chooser.
        assertEquals("mailto:", mail.getSelector().getDataString());
        assertEquals("support@feedback.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback Remote Fire TV App", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Scan TV(success/fail): 3 / 2"));
    }

    @Test
    public void buyersSeeNoBannerAndNoRemoveAdsRow() {
        // Only events logged after this snapshot are checked, taken with subList from its old
        // size.
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        SettingsActivity unpaid = open();
        assertEquals(View.VISIBLE, unpaid.getDataBing().btnRemoveAds.getVisibility());
        assertEquals(View.VISIBLE, unpaid.getDataBing().adView.getVisibility());
        List<String> after = FirebaseAnalytics.getInstance(unpaid).getLoggedEvents();
        assertTrue(after.subList(events.size(), after.size()).contains("ads_banner_loaded"));

        // With the in-app purchase flag set, the next open hides both the banner and the row.
        PrefsHolder.editor.putBoolean("is_inapp_purchased", true).commit();
        SettingsActivity buyer = open();
        assertEquals(View.GONE, buyer.getDataBing().btnRemoveAds.getVisibility());
        assertEquals(View.GONE, buyer.getDataBing().adView.getVisibility());
    }

    /**
     * All three keys are written before the screen opens, because the switch and the tap rules
     * read them.
     */
    private static SettingsActivity openWith(int mode, boolean defaultOn, boolean premium) {
        PrefsHolder.editor.putInt("KEY_AUTO_CONNECT_MODE", mode).putBoolean("KEY_DEFAULT_AUTO_CONNECT", defaultOn)
                .putBoolean("is_sub_purchased", premium).commit();
        return open();
    }

    private static int mode() {
        // A missing key reads as 0, the same as a mode that was never chosen.
        return PrefsHolder.prefs.getInt("KEY_AUTO_CONNECT_MODE", 0);
    }

    /** Confirms the auto-connect dialog that the row's tap opened. */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void switchShowsTheModeOrElseTheDefault() {
        // Mode 1 turns the switch on whatever the default, and -1 turns it off even with the
        // default on. Mode 0 follows KEY_DEFAULT_AUTO_CONNECT.
        assertTrue(openWith(1, false, false).getDataBing().switchAutoConnect.isChecked());
        assertFalse(openWith(-1, true, false).getDataBing().switchAutoConnect.isChecked());
        assertTrue(openWith(0, true, false).getDataBing().switchAutoConnect.isChecked());
        assertFalse(openWith(0, false, false).getDataBing().switchAutoConnect.isChecked());
    }

    @Test
    public void turningAutoConnectOffStoresMinusOne() {
        SettingsActivity activity = openWith(0, true, false);
        // Turning off takes effect at once with no dialog and stores -1.
        activity.getDataBing().btnAutoConnect.performClick();
        assertEquals(-1, mode());
        assertFalse(activity.getDataBing().switchAutoConnect.isChecked());
    }

    @Test
    public void turningAutoConnectOnIsForBuyersOrWhenTheDefaultIsOn() {
        // With the default on, confirming turns auto-connect on and stores 1 without a purchase.
        SettingsActivity defaultOn = openWith(-1, true, false);
        defaultOn.getDataBing().btnAutoConnect.performClick();
        confirm();
        assertEquals(1, mode());
        assertTrue(defaultOn.getDataBing().switchAutoConnect.isChecked());

        // Without a purchase or the default, confirming leaves -1 and opens AdsActivity instead.
        SettingsActivity unpaid = openWith(-1, false, false);
        unpaid.getDataBing().btnAutoConnect.performClick();
        confirm();
        assertEquals(-1, mode());
        assertFalse(unpaid.getDataBing().switchAutoConnect.isChecked());
        assertEquals(AdsActivity.class.getName(), shadowOf(unpaid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashFollowsTheSwitch() {
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).getLoggedEvents();
        SettingsActivity activity = openWith(1, true, false);
        // A saved last device gives the splash something to reconnect to.
        PrefsHolder.editor.putString("KEY_LAST_CONNECTED_DEVICE", "{\"id\":\"tv\",\"serviceId\":\"FireTV\",\"name\":"
                + "\"Living room\",\"ip\":\"\",\"mac\":\"\",\"token\":\"\",\"lastConnectedTime\":0}").commit();
        // The mode was 1, so this tap turns auto-connect off, and the splash then logs no scan
        // request.
        activity.getDataBing().btnAutoConnect.performClick();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        List<String> off = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertFalse(off.subList(events.size(), off.size()).contains("auto_connect_scan_request"));

        // The second tap plus confirm turns it back on, the default being on. Events are counted
        // from the earlier list's size.
        activity.getDataBing().btnAutoConnect.performClick();
        confirm();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        List<String> on = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        assertTrue(on.subList(off.size(), on.size()).contains("auto_connect_scan_request"));
        // Ends the DiscoveryManager singleton after the splash has run.
        DiscoveryManager.destroy();
    }

    /** Shows the rating dialog as the remote screen does when the success counter comes round. */
    private static Dialog promote(MainActivity main, int successCount) {
        // The session counter is reset to 0 and the success count set before each run. The tests
        // use 4, 16, 28 and 40.
        PrefsHolder.editor.putInt("session_counter", 0).putInt("KEY_NUMBER_SUCCESS_CONTROL", successCount).commit();
        // The fragment must be the RemoteFragment that main shows in frame_container.
        new PromotionTask(2, main.getSupportFragmentManager().findFragmentById(R.id.frame_container)).run();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void ratingDialogOnlyRatingEndsIt() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof RemoteFragment);
        Dialog notNow = promote(main, 4);
        notNow.findViewById(R.id.btn_not_now).performClick();
        assertFalse(notNow.isShowing());
        Dialog exit = promote(main, 16);
        // A new dialog instance after a dismissal shows it was shown again.
        assertNotSame(notNow, exit);
        exit.findViewById(R.id.btn_exit).performClick();
        assertFalse(exit.isShowing());
        // Neither "not now" nor exit sets the not-show-again flag, so the dialog can return.
        assertFalse(PrefsHolder.prefs.getBoolean("KEY_DIALOG_NOT_SHOW_AGAIN", false));

        Dialog rate = promote(main, 28);
        assertNotSame(exit, rate);
        ((RatingBar) rate.findViewById(R.id.simpleRatingBar)).setRating(5);
        // A 5-star rate opens the store page and saves the not-show-again flag.
        rate.findViewById(R.id.btn_rate).performClick();
        assertFalse(rate.isShowing());
        assertEquals("market://details?id=com.mirotor.remotefiretv", shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(PrefsHolder.prefs.getBoolean("KEY_DIALOG_NOT_SHOW_AGAIN", false));
        // With the flag set, no new dialog appears, so the latest is still the rated one.
        assertSame(rate, promote(main, 40));
    }
}
