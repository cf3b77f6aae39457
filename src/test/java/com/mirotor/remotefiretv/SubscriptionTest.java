/*
 * Drives the subscription screen under Robolectric, checking the prices it shows, how it retries a
 * failed billing connection or product query, the three purchase buttons, and what a finished or
 * pending purchase writes to preferences. Each test opens a fresh screen with open(), which drains
 * the main looper so billing setup and price queries have finished before any view is read. State
 * outside the activity carries over between screens: PrefsHolder preferences and the billing
 * client's owned purchases are reset before each test. Analytics events pile up across every
 * screen, so tests record the event count first and inspect only what was logged after it.
 */
package com.mirotor.remotefiretv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.AdsBillingClientListener;
import unnamed.FeedbackUtils;
import unnamed.InAppQueryListener;
import unnamed.PrefsHolder;
import unnamed.PurchaseCallbacks;
import unnamed.SubsQueryListener;

/** The subscription screen: the store's prices, the purchase flows, and what a purchase unlocks. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * Preferences and owned purchases are static and outlive a test, so a purchase left over from
     * one test would make the app premium in the next.
     */
    @Before
    public void clear() {
        PrefsHolder.editor.clear().commit();
        // Both product types get an empty list, so a screen opened afterwards finds nothing
        // already owned.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.emptyList());
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.SUBS, Collections.emptyList());
    }

    /**
     * Builds the activity through create, start and resume, then drains the main looper so
     * callbacks posted by billing setup and the price queries have run before the test reads the
     * views.
     */
    private static AdsActivity open() {
        AdsActivity activity = Robolectric.buildActivity(AdsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * The logged list is shared by every screen in the test, so callers take its size before
     * acting and pass it as from; subList returns a view of the events logged after that index.
     */
    private static List<String> eventsSince(AdsActivity activity, int from) {
        List<String> events = FirebaseAnalytics.getInstance(activity).getLoggedEvents();
        return events.subList(from, events.size());
    }

    @Test
    public void showsTheStoresPrices() {
        AdsActivity activity = open();
        // The month and year prices carry a period suffix after the price; the lifetime price has
        // none.
        assertEquals("$2.99 / month", activity.getDataBing().monthPrice.getText().toString());
        assertEquals("$19.99 / year", activity.getDataBing().yearPrice.getText().toString());
        assertEquals("$39.99", activity.getDataBing().lifetimePrice.getText().toString());
    }

    /**
     * Wraps one product id and type in the same params shape that the query listeners take.
     */
    private static QueryProductDetailsParams query(String productId, String type) {
        return QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(type).build())).build();
    }

    @Test
    public void aFailedConnectionOrPriceQueryIsTriedAgain() {
        AdsActivity activity = open();
        // The prices are blanked first, so the assertions below can pass only if a retry filled
        // them in again.
        activity.getDataBing().yearPrice.setText("");
        activity.getDataBing().lifetimePrice.setText("");
        activity.getDataBing().monthPrice.setText("");
        int from = FirebaseAnalytics.getInstance(activity).getLoggedEvents().size();
        // The same SERVICE_UNAVAILABLE result is fed to both product queries and then to the
        // connection listener.
        BillingResult failed = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE).build();
        // The listener is handed the failure directly instead of waiting for a real query; the
        // events checked below show exactly one retry, which succeeds, because retry_2 is never
        // logged.
        new SubsQueryListener(activity, query("sub_yearly_0920", BillingClient.ProductType.SUBS))
                .onProductDetailsResponse(failed, Collections.emptyList());
        new InAppQueryListener(activity, query("inapp_lifetime", BillingClient.ProductType.INAPP))
                .onProductDetailsResponse(failed, Collections.emptyList());
        // Draining the looper runs the retried queries, which restore the year and lifetime
        // prices.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$19.99 / year", activity.getDataBing().yearPrice.getText().toString());
        assertEquals("$39.99", activity.getDataBing().lifetimePrice.getText().toString());
        // The month price is checked only after this failed setup is retried, and the event list
        // shows a single connection retry.
        new AdsBillingClientListener(activity).onBillingSetupFinished(failed);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("$2.99 / month", activity.getDataBing().monthPrice.getText().toString());
        List<String> events = eventsSince(activity, from);
        assertTrue(events.contains("purchase_sub_query_retry_1"));
        assertTrue(events.contains("purchase_sub_query_success_retry"));
        assertFalse(events.contains("purchase_sub_query_retry_2"));
        assertTrue(events.contains("billing_connect_retry_1"));
        assertFalse(events.contains("billing_connect_retry_2"));
    }

    @Test
    public void eachPlanStartsItsPurchaseFlowWhichEndsUnpaid() {
        AdsActivity activity = open();
        int from = FirebaseAnalytics.getInstance(activity).getLoggedEvents().size();
        // The buttons are ordered so that index type - 1 holds the button whose purchase type is
        // type: 1 month, 2 year, 3 lifetime, as lastPurchaseType reports.
        View[] plans = {activity.getDataBing().btnSubMonth, activity.getDataBing().btnSubYear, activity.getDataBing().btnSubLifetime};
        for (int type = 1; type <= 3; type++) {
            plans[type - 1].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(type, (int) activity.lastPurchaseType);
            // With no owned purchases set, every flow ends with the failure toast and a matching
            // fail event, while the screen stays open and the app stays non-premium.
            assertEquals(activity.getString(R.string.purchase_fail), ShadowToast.getTextOfLatestToast());
        }
        List<String> events = eventsSince(activity, from);
        assertTrue(events.contains("purchase_sub_monthly_fail"));
        assertTrue(events.contains("purchase_sub_yearly_fail"));
        assertTrue(events.contains("purchase_inapp_fail"));
        assertFalse(activity.isFinishing());
        assertFalse(PrefsHolder.isPremium());
    }

    /**
     * Builds a Purchase from the JSON the billing library parses, with an empty signature; the
     * tests pass state 0 for a completed purchase and 4 for a pending one.
     */
    private static Purchase purchase(String product, int state, boolean acknowledged) throws Exception {
        return new Purchase("{\"productId\":\"" + product + "\",\"purchaseToken\":\"token-" + product
                + "\",\"purchaseState\":" + state + ",\"acknowledged\":" + acknowledged + "}", "");
    }

    /**
     * Reports the purchase to the listener with an OK result, then polls until the screen
     * finishes: each round advances the main looper by 10 ms and sleeps 5 ms of real time so the
     * background work can progress. After 200 rounds the loop stops regardless, which is how the
     * pending case returns with the screen still open, and callers then check isFinishing
     * themselves.
     */
    private static void finishPurchase(AdsActivity activity, Purchase purchase) {
        new PurchaseCallbacks(activity).onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // The acknowledgement goes through a background dispatcher before the screen closes.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void aNewPurchaseIsAcknowledgedAndUnlocksTheApp() throws Exception {
        AdsActivity activity = open();
        Purchase lifetime = purchase("inapp_lifetime", 0, false);
        // Unlike the unpaid test above, the purchase is registered as owned before the lifetime
        // button is clicked.
        BillingClient.setOwnedPurchasesForTest(BillingClient.ProductType.INAPP, Collections.singletonList(lifetime));
        activity.getDataBing().btnSubLifetime.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        finishPurchase(activity, lifetime);
        assertTrue(activity.isFinishing());
        // A lifetime purchase sets only the in-app flag, and that flag alone is enough for
        // isPremium.
        assertTrue(PrefsHolder.prefs.getBoolean("is_inapp_purchased", false));
        assertFalse(PrefsHolder.prefs.getBoolean("is_sub_purchased", false));
        assertTrue(PrefsHolder.isPremium());
        assertEquals(activity.getString(R.string.purchase_success), ShadowToast.getTextOfLatestToast());
        // The stand-in store holds the purchase: the app acknowledged it.
        assertTrue(lifetime.isAcknowledged());
        assertEquals(-1, FeedbackUtils.getAdsShowingMode(activity));
    }

    @Test
    public void aSubscriptionSetsTheSubscriptionFlagAndAPendingOneNothing() throws Exception {
        AdsActivity pendingScreen = open();
        pendingScreen.getDataBing().btnSubYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int from = FirebaseAnalytics.getInstance(pendingScreen).getLoggedEvents().size();
        // A pending purchase does not close the screen or unlock anything; it only logs
        // purchase_in_pending_state.
        finishPurchase(pendingScreen, purchase("sub_yearly_0920", 4, false));
        assertFalse(pendingScreen.isFinishing());
        assertFalse(PrefsHolder.isPremium());
        assertTrue(eventsSince(pendingScreen, from).contains("purchase_in_pending_state"));

        // A second screen, opened after the pending purchase left preferences untouched.
        AdsActivity activity = open();
        activity.getDataBing().btnSubYear.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // This purchase arrives already acknowledged; the screen still closes, and only the
        // subscription flag is set.
        finishPurchase(activity, purchase("sub_yearly_0920", 0, true));
        assertTrue(activity.isFinishing());
        assertTrue(PrefsHolder.prefs.getBoolean("is_sub_purchased", false));
        assertFalse(PrefsHolder.prefs.getBoolean("is_inapp_purchased", false));
    }

    @Test
    public void backIsBlockedAndTheCloseButtonAppearsAfterThreeSeconds() {
        AdsActivity activity = open();
        assertEquals(View.INVISIBLE, activity.getDataBing().btnBack.getVisibility());
        // Back is swallowed while the close button is still invisible.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        // Advancing the looper clock three seconds runs the delayed task that shows the close
        // button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.VISIBLE, activity.getDataBing().btnBack.getVisibility());
        activity.getDataBing().btnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyAndTermsOpenTheirPages() {
        AdsActivity activity = open();
        // The clock is moved on a second before clicking; each click starts an ACTION_VIEW intent,
        // and getNextStartedActivity returns those intents in the order they were started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.getDataBing().tvPrivacy.performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://legal.example/privacy-policy", privacy.getDataString());
        activity.getDataBing().tvTerms.performClick();
        assertEquals("https://legal.example/terms-of-use", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
