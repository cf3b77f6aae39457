/*
 * Robolectric tests that drive the app's start path from the manifest's launcher intent through
 * the splash screen and on to the ad-gate screen or the main screen. The helpers `runSplash` and
 * `follow` build each activity from the intent its predecessor started, then idle the main looper
 * so that posted work runs. Tests share static state: `PrefsHolder` prefs and the owned-purchase
 * lists held on `BillingClient`. Other checks cover interstitial fallback, remote-config defaults
 * copied into prefs and bundle comparison.
 */
package com.mirotor.remotefiretv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.mirotor.remotefiretv.screen.connect.ActivityConnectDevices;
import com.mirotor.remotefiretv.screen.home.MainActivity;
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import unnamed.PrefsHolder;
import unnamed.RemoteFragment;

/** The start path: process, splash, the app-open ad gate and the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void clearPurchases() {
        // Both product types are reset to empty lists after every test, so a purchase seeded in
        // one test does not turn later tests premium.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.emptyList());
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle() {
        // Runs only the main-looper tasks that fall due within 100 ms of fake time; work delayed
        // longer stays queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Starts the launcher activity from the manifest and returns the next screen it opens. */
    private static Intent runSplash() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Asserting the launch target first makes sure the manifest, not the test, picks the entry
        // screen.
        assertEquals(SplashScreenActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        idle();
        assertTrue(splash.isFinishing());
        // Pops the next queued start, or returns null when the splash started nothing.
        return shadowOf(app()).getNextStartedActivity();
    }

    private static <T extends Activity> T follow(Intent intent, Class<T> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    @Test
    public void startsFromLauncherThroughAdGateToMainWithRemote() {
        // With no purchase, the splash opens `EmptyScreen`, which must finish itself and then
        // start `MainActivity`.
        EmptyScreen gate = follow(runSplash(), EmptyScreen.class);
        assertTrue(gate.isFinishing());
        MainActivity main = follow(shadowOf(app()).getNextStartedActivity(), MainActivity.class);
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
        assertTrue(shown instanceof RemoteFragment);
        assertEquals(R.id.action_remote, main.getDataBing().bottomNavigation.getSelectedItemId());
        // One full start from the launcher leaves the counter at exactly 1.
        assertEquals(1, PrefsHolder.prefs.getInt("session_counter", 0));
    }

    @Test
    public void navigateNextSkipsTheAdGateBeforeTheSessionLevelOrWithoutAnAd() {
        PrefsHolder.editor.putInt("session_counter", 0).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // Discards the screen that the splash setup started, so the later assertion sees only what
        // `navigateNext` starts.
        shadowOf(app()).getNextStartedActivity();
        // A level of 5 sits above the counter this start left, so the gate is skipped for session
        // level alone.
        PrefsHolder.editor.putLong("ads_open_session_level_1", 5).commit();
        splash.navigateNext();
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        PrefsHolder.editor.putLong("ads_open_session_level_1", 0).commit();
        ((MyApplication) app()).appOpenAdManager.appOpenAd = null;
        splash.navigateNext();
        assertEquals(MainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withNoInterstitialReadyTheConnectScreenAskedForOpensAtOnce() {
        PrefsHolder.editor.putInt("session_counter", 5).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The body is empty on purpose: each call pops one queued start, and the loop drains them
        // all.
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // the screens started so far are not this test's
        }
        main.interstitialAd = null;
        // No interstitial is loaded, so the request is expected to open the connect screen with no
        // ad shown.
        main.showInterstitial(true);
        assertEquals(ActivityConnectDevices.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPurchaseFoundAtStartIsSavedInTheOneHolderAndSkipsTheAdGate() throws Exception {
        // Purchase JSON in state 1, not yet acknowledged, for a subscription product.
        Purchase sub = new Purchase("{\"productId\":\"sub_monthly\",\"purchaseToken\":\"t1\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseTime\":1}", "sig");
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.singletonList(sub));
        Intent next = runSplash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(PrefsHolder.prefs.getBoolean("is_sub_purchased", false));
        assertFalse(PrefsHolder.prefs.getBoolean("is_inapp_purchased", true));
        assertTrue(PrefsHolder.isPremium());
        // Acknowledgment completes asynchronously. The test polls up to 200 times, each a 10 ms
        // sleep plus an idle, which is about 2 s before the assertion fails.
        for (int i = 0; i < 200 && !sub.isAcknowledged(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(sub.isAcknowledged());
    }

    @Test
    public void theSplashSavesEveryRemoteConfigDefaultIntoPrefs() throws Exception {
        runSplash();
        Map<String, String> defaults = new HashMap<>();
        try (XmlResourceParser xml = app().getResources().getXml(R.xml.remote_config_defaults)) {
            String tag = null, key = null;
            // `tag` tracks the open element; a key's text is held until the next value's text, so
            // each key must come before its value.
            for (int e = xml.getEventType(); e != XmlPullParser.END_DOCUMENT; e = xml.next()) {
                if (e == XmlPullParser.START_TAG) tag = xml.getName();
                else if (e == XmlPullParser.END_TAG) tag = null;
                else if (e == XmlPullParser.TEXT && "key".equals(tag)) key = xml.getText();
                else if (e == XmlPullParser.TEXT && "value".equals(tag)) defaults.put(key, xml.getText());
            }
        }
        assertEquals(22, defaults.size());
        SharedPreferences prefs = PrefsHolder.prefs;
        assertTrue(prefs.getBoolean("KEY_DEFAULT_AUTO_CONNECT", false));
        // This default is stored as a boolean under `KEY_DEFAULT_AUTO_CONNECT` rather than its own
        // name, so it leaves the map before the loop.
        defaults.remove("default_auto_connect");
        // Stored as a boolean, so the XML text is compared with "true" or "false".
        assertEquals(defaults.remove("highlight_lifetime_sub"), String.valueOf(prefs.getBoolean("highlight_lifetime_sub", false)));
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            // Every remaining default must be stored as a long. The -1 fallback makes a missing
            // key fail unless its default happens to be -1.
            assertEquals(entry.getKey(), Long.parseLong(entry.getValue()), prefs.getLong(entry.getKey(), -1));
        }
    }

    /** A key holding null on both sides doesn't end the comparison: the later keys still count. */
    @Test
    public void bundlesWithASharedNullStillCompareTheRest() {
        android.os.Bundle a = new android.os.Bundle(), b = new android.os.Bundle();
        a.putString("a", null);
        b.putString("a", null);
        a.putInt("b", 1);
        b.putInt("b", 2);
        assertFalse(unnamed.MiscUtils.bundlesEqual(a, b));
        // Once the later keys match too, the shared null no longer stands between the bundles and
        // they compare equal.
        b.putInt("b", 1);
        assertTrue(unnamed.MiscUtils.bundlesEqual(a, b));
    }
}
