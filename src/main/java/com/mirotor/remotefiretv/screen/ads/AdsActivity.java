/*
 * Presents a purchase screen that offers a monthly subscription, a yearly subscription and a
 * lifetime one-time product through Google Play Billing, logging each step to Firebase Analytics.
 * setupViews must run first: it chooses which option to highlight, creates the analytics instance
 * and the billing client, and starts the billing connection. getBillingClient and the analytics
 * checks throw if they are used before that. queryAllProducts sends two asynchronous detail
 * queries, and processProductDetails stores the subscription details it receives and turns their
 * prices into label text posted to the UI thread. launchPurchaseFlow reads those stored details,
 * so a tap before they arrive logs an event but launches nothing.
 */
package com.mirotor.remotefiretv.screen.ads;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuationImpl;

import unnamed.ActivityAdsBinding;
import unnamed.BillingSubscriptionCallback;
import unnamed.AdsBillingClientListener;
import unnamed.BackPressedCallback;
import unnamed.BaseActivity;
import unnamed.ButtonClickListener;
import unnamed.ClickHandler;
import unnamed.DelayedAction;
import unnamed.FeedbackUtils;
import unnamed.InAppQueryListener;
import unnamed.Logger;
import unnamed.PrefsHolder;
import unnamed.PrivacyClickListener;
import unnamed.PurchaseCallbacks;
import unnamed.SubsQueryListener;
import unnamed.TermsClickListener;
import unnamed.UiUpdateRunnable;
import unnamed.ViewClickDispatcher;

public final class AdsActivity extends BaseActivity<ActivityAdsBinding> {
    /**
     * Null until setupViews builds it. Code reads it through getBillingClient, which throws
     * instead of returning null.
     */
    public BillingClient billingClient;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Read by launchPurchaseFlow for type 3, which launches nothing while this is null.
     */
    public ProductDetails lifetimeProductDetails;
    /**
     * Boxed so it can stay null until launchPurchaseFlow records the first requested type.
     */
    public Integer lastPurchaseType;
    /**
     * Filled by processProductDetails when the sub_monthly details arrive; a monthly purchase
     * cannot launch before then.
     */
    public ProductDetails monthlyProductDetails;
    /**
     * Filled by processProductDetails for sub_yearly_0920; the yearly branch of launchPurchaseFlow
     * is a no-op while this is null.
     */
    public ProductDetails yearlyProductDetails;
    public boolean showAds = true;
    public static final int INITIAL_STATE = 0;

    // Suspends until the listener resumes the continuation with the query result
    public static final Object queryProductDetails(AdsActivity adsActivity, QueryProductDetailsParams params, String label, Continuation continuation) {
        // Resume mode 1 makes the continuation cancellable. getResult() returns the
        // coroutine-suspended marker until BillingSubscriptionCallback resumes it with the
        // query result.
        CancellableContinuationImpl continuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        // Cancellability is set up before the query is sent, so a cancellation that arrives while
        // Play is still answering is honoured.
        continuationImpl.initCancellability();
        adsActivity.getBillingClient().queryProductDetailsAsync(params, new BillingSubscriptionCallback(continuationImpl, adsActivity, label));
        return continuationImpl.getResult();
    }

    /**
     * Sends two independent asynchronous queries, because a single Play Billing request carries
     * products of only one type. The subscription answer and the one-time answer arrive in
     * separate listeners, in no fixed order.
     */
    public static final void queryAllProducts(AdsActivity adsActivity) {
        QueryProductDetailsParams.Builder subsBuilder = QueryProductDetailsParams.newBuilder();
        QueryProductDetailsParams.Product[] subsProducts = new QueryProductDetailsParams.Product[2];
        QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
        monthlyBuilder.setProductId("sub_monthly");
        monthlyBuilder.setProductType("subs");
        subsProducts[0] = monthlyBuilder.build();
        QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
        yearlyBuilder.setProductId("sub_yearly_0920");
        yearlyBuilder.setProductType("subs");
        subsProducts[1] = yearlyBuilder.build();
        // Monthly comes first and yearly second here, but processProductDetails matches the
        // returned details by product id, not by position.
        subsBuilder.setProductList(Arrays.asList(subsProducts));
        QueryProductDetailsParams subsParams = subsBuilder.build();
        adsActivity.getBillingClient().queryProductDetailsAsync(subsParams, new SubsQueryListener(adsActivity, subsParams));
        QueryProductDetailsParams.Builder inAppBuilder = QueryProductDetailsParams.newBuilder();
        QueryProductDetailsParams.Product.Builder lifetimeBuilder = QueryProductDetailsParams.Product.newBuilder();
        lifetimeBuilder.setProductId("inapp_lifetime");
        lifetimeBuilder.setProductType("inapp");
        inAppBuilder.setProductList(Collections.singletonList(lifetimeBuilder.build()));
        QueryProductDetailsParams inAppParams = inAppBuilder.build();
        adsActivity.getBillingClient().queryProductDetailsAsync(inAppParams, new InAppQueryListener(adsActivity, inAppParams));
    }

    /**
     * Works like a lateinit accessor: it throws UninitializedPropertyAccessException until
     * setupViews assigns the client. Every billing call in this class therefore depends on
     * setupViews having run.
     */
    public final BillingClient getBillingClient() {
        BillingClient billingClientWrapper = this.billingClient;
        if (billingClientWrapper != null) {
            return billingClientWrapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_ads_layout;
    }

    @Override
    public final boolean isShowAds() {
        return this.showAds;
    }

    /**
     * Type 2 buys the yearly subscription and 3 the lifetime product; any other value buys the
     * monthly subscription, and the month button passes 1. The analytics event is logged before
     * the details check, so a request is counted even when no flow launches.
     */
    public final void launchPurchaseFlow(int i) {
        // Recorded before any check, so it reflects the request even when no purchase sheet is
        // shown.
        this.lastPurchaseType = Integer.valueOf(i);
        BillingFlowParams.ProductDetailsParams productParams = null;
        if (i != 2) {
            if (i != 3) {
                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                if (firebaseAnalytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics.logEvent("purchase_sub_monthly_request", null);
                ProductDetails productDetailsInfo = this.monthlyProductDetails;
                if (productDetailsInfo != null) {
                    List list = productDetailsInfo.getSubscriptionOfferDetails();
                    ProductDetails.SubscriptionOfferDetails subscriptionOffer;
                    String str;
                    // Only the first offer is used. Its token tells Play which base plan or offer
                    // to sell.
                    if (list != null && (subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) list.get(0)) != null) {
                        str = subscriptionOffer.getOfferToken();
                    } else {
                        str = null;
                    }
                    if (str != null) {
                        BillingFlowParams.ProductDetailsParams.Builder productDetails = BillingFlowParams.ProductDetailsParams.newBuilder();
                        productDetails.setProductDetails(productDetailsInfo);
                        // An empty token stops here with an exception and never reaches the
                        // builder or launchBillingFlow.
                        if (TextUtils.isEmpty(str)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        productDetails.setOfferToken(str);
                        productParams = productDetails.build();
                    }
                    List asList = Collections.singletonList(productParams);
                    BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                    builder.setProductDetailsParamsList(new ArrayList<>(asList));
                    BillingFlowParams purchaseFlowParams = builder.build();
                    // This only opens the Play purchase sheet. The returned result says whether
                    // the sheet could be shown, and the purchase outcome arrives later in the
                    // PurchaseCallbacks listener that setupViews gave the client.
                    BillingResult launchBillingFlow = getBillingClient().launchBillingFlow(this, purchaseFlowParams);
                    StringBuilder sb = new StringBuilder();
                    sb.append("billingResult(sub): ");
                    sb.append(launchBillingFlow);
                    String message = sb.toString();
                    Logger.log(message);
                }
            } else {
                FirebaseAnalytics firebaseAnalytics3 = this.firebaseAnalytics;
                if (firebaseAnalytics3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                    throw null;
                }
                firebaseAnalytics3.logEvent("purchase_inapp_request", null);
                ProductDetails productDetailsInfo2 = this.lifetimeProductDetails;
                if (productDetailsInfo2 != null) {
                    // One-time products need no offer token, so only the details are set.
                    BillingFlowParams.ProductDetailsParams.Builder productDetails2 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    productDetails2.setProductDetails(productDetailsInfo2);
                    List asList2 = Collections.singletonList(productDetails2.build());
                    BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
                    builder2.setProductDetailsParamsList(new ArrayList<>(asList2));
                    BillingFlowParams purchaseFlowParams2 = builder2.build();
                    BillingResult launchBillingFlow2 = getBillingClient().launchBillingFlow(this, purchaseFlowParams2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("billingResult(inApp): ");
                    sb2.append(launchBillingFlow2);
                    String message2 = sb2.toString();
                    Logger.log(message2);
                }
            }
        } else {
            FirebaseAnalytics firebaseAnalytics4 = this.firebaseAnalytics;
            if (firebaseAnalytics4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                throw null;
            }
            firebaseAnalytics4.logEvent("purchase_sub_yearly_request", null);
            ProductDetails productDetailsInfo3 = this.yearlyProductDetails;
            if (productDetailsInfo3 != null) {
                List list2 = productDetailsInfo3.getSubscriptionOfferDetails();
                ProductDetails.SubscriptionOfferDetails subscriptionOffer2;
                String str4;
                // Same first-offer rule as the monthly branch.
                if (list2 != null && (subscriptionOffer2 = (ProductDetails.SubscriptionOfferDetails) list2.get(0)) != null) {
                    str4 = subscriptionOffer2.getOfferToken();
                } else {
                    str4 = null;
                }
                if (str4 != null) {
                    BillingFlowParams.ProductDetailsParams.Builder productDetails3 = BillingFlowParams.ProductDetailsParams.newBuilder();
                    productDetails3.setProductDetails(productDetailsInfo3);
                    if (TextUtils.isEmpty(str4)) {
                        throw new IllegalArgumentException("offerToken can not be empty");
                    }
                    productDetails3.setOfferToken(str4);
                    productParams = productDetails3.build();
                }
                List asList3 = Collections.singletonList(productParams);
                BillingFlowParams.Builder builder3 = BillingFlowParams.newBuilder();
                builder3.setProductDetailsParamsList(new ArrayList<>(asList3));
                BillingFlowParams purchaseFlowParams3 = builder3.build();
                BillingResult launchBillingFlow3 = getBillingClient().launchBillingFlow(this, purchaseFlowParams3);
                StringBuilder sb3 = new StringBuilder();
                sb3.append("billingResult(sub): ");
                sb3.append(launchBillingFlow3);
                String message3 = sb3.toString();
                Logger.log(message3);
            }
        }
    }

    @Override
    public final void onAdsClosed() {
    }

    /** The way out: Back is blocked, so the close button appears a moment after the screen opens. */
    public final void showCloseButton() {
        getDataBing().btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Handles subscription query results. It logs every product, keeps the details for
     * sub_yearly_0920 and sub_monthly, and builds their price labels; any other id is only logged,
     * and an empty list does nothing. Labels are posted through runOnUiThread because billing
     * listener callbacks are not guaranteed to run on the main thread.
     */
    public final void processProductDetails(List arrayList) {
        String str;
        if (!arrayList.isEmpty()) {
            for (ProductDetails productDetailsInfo : (List<ProductDetails>) arrayList) {
                StringBuilder sb = new StringBuilder();
                sb.append("productDetails(Sub): ");
                sb.append(productDetailsInfo.getProductId());
                sb.append(", ");
                sb.append(productDetailsInfo.getTitle());
                sb.append(", ");
                sb.append(productDetailsInfo);
                String message = sb.toString();
                Logger.log(message);
                // Matching by id means the order in which Play returns the products does not
                // matter.
                if (Intrinsics.areEqual(productDetailsInfo.getProductId(), "sub_yearly_0920")) {
                    this.yearlyProductDetails = productDetailsInfo;
                    List list = productDetailsInfo.getSubscriptionOfferDetails();
                    Iterable list2 = null;
                    if (list != null) {
                        ProductDetails.SubscriptionOfferDetails subscriptionOffer = (ProductDetails.SubscriptionOfferDetails) list.get(0);
                        if (subscriptionOffer != null) {
                            ProductDetails.PricingPhases pricingPhases = subscriptionOffer.getPricingPhases();
                            if (pricingPhases != null) {
                                list2 = pricingPhases.getPricingPhaseList();
                            }
                        }
                    }
                    if (list2 != null) {
                        // Each paid phase of the first offer produces a label post and an
                        // analytics event. For example, an offer with a free trial phase of 0
                        // micros followed by a 9990000-micro yearly phase yields a single post
                        // carrying the second phase's formatted price.
                        for (ProductDetails.PricingPhase pricingPhase : (Iterable<ProductDetails.PricingPhase>) list2) {
                            // Free phases are skipped
                            if (!(pricingPhase != null && pricingPhase.getPriceAmountMicros() == 0L)) {
                                // A null phase passes the check above, so it reaches getString
                                // with a null price argument.
                                String string = getString(R.string.sub_year_desc, pricingPhase != null ? pricingPhase.getFormattedPrice() : null);
                                runOnUiThread(new UiUpdateRunnable(3, this, string));
                                FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
                                if (firebaseAnalytics != null) {
                                    firebaseAnalytics.logEvent("purchase_sub_query_success_year", null);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                                    throw null;
                                }
                            }
                        }
                    }
                } else if (Intrinsics.areEqual(productDetailsInfo.getProductId(), "sub_monthly")) {
                    this.monthlyProductDetails = productDetailsInfo;
                    str = null;
                    // Unlike the yearly branch, this takes the first pricing phase even when it is
                    // free. A null anywhere along the chain leaves the price argument null.
                    List list3 = productDetailsInfo.getSubscriptionOfferDetails();
                    if (list3 != null) {
                        ProductDetails.SubscriptionOfferDetails subscriptionOffer2 = (ProductDetails.SubscriptionOfferDetails) list3.get(0);
                        if (subscriptionOffer2 != null) {
                            ProductDetails.PricingPhases pricingPhases2 = subscriptionOffer2.getPricingPhases();
                            if (pricingPhases2 != null) {
                                List arrayList2 = pricingPhases2.getPricingPhaseList();
                                if (arrayList2 != null) {
                                    ProductDetails.PricingPhase pricingPhase2 = (ProductDetails.PricingPhase) arrayList2.get(0);
                                    if (pricingPhase2 != null) {
                                        str = pricingPhase2.getFormattedPrice();
                                    }
                                }
                            }
                        }
                    }
                    // The label is formatted and posted even when str is still null.
                    String string2 = getString(R.string.sub_price, str);
                    runOnUiThread(new UiUpdateRunnable(4, this, string2));
                    FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("purchase_sub_query_success_month", null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * The month button calls launchPurchaseFlow(1) directly. The lifetime, year and back buttons
     * delegate to listener classes built with this activity.
     */
    @Override
    public final void setClickListeners() {
        ((ActivityAdsBinding) getDataBing()).btnSubLifetime.setOnClickListener(new ButtonClickListener(0, this));
        ((ActivityAdsBinding) getDataBing()).btnSubYear.setOnClickListener(new ClickHandler(0, this));
        ((ActivityAdsBinding) getDataBing()).btnSubMonth.setOnClickListener(view -> launchPurchaseFlow(1));
        ((ActivityAdsBinding) getDataBing()).btnBack.setOnClickListener(new ViewClickDispatcher(1, this));
    }

    /**
     * Must run before any billing or analytics use, because it assigns both billingClient and
     * firebaseAnalytics.
     */
    @Override
    public final void setupViews() {
        SharedPreferences sharedPreferences = PrefsHolder.prefs;
        // A missing preferences object counts as true, so the lifetime option is highlighted by
        // default.
        if (sharedPreferences != null ? sharedPreferences.getBoolean("highlight_lifetime_sub", true) : true) {
            ((ActivityAdsBinding) getDataBing()).btnSubYear.setBackgroundResource(R.drawable.background_btn_disable);
            ((ActivityAdsBinding) getDataBing()).tvYearSub.setTextColor(getResources().getColor(R.color.white));
            ((ActivityAdsBinding) getDataBing()).tvYearSubTitle.setTextColor(getResources().getColor(R.color.white));
            ((ActivityAdsBinding) getDataBing()).btnSubLifetime.setBackgroundResource(R.drawable.background_btn_highlight);
            RelativeLayout relativeLayout = ((ActivityAdsBinding) getDataBing()).btnSubLifetime;
            // Repeat mode 2 is reverse and repeat count -1 is infinite. Together they make the
            // lifetime button pulse between full size and 98% every 350 ms without end.
            PropertyValuesHolder ofFloat = PropertyValuesHolder.ofFloat("scaleX", 0.98f);
            PropertyValuesHolder ofFloat2 = PropertyValuesHolder.ofFloat("scaleY", 0.98f);
            ObjectAnimator ofPropertyValuesHolder = ObjectAnimator.ofPropertyValuesHolder(relativeLayout, ofFloat, ofFloat2);
            ofPropertyValuesHolder.setDuration(350L);
            ofPropertyValuesHolder.setRepeatMode(2);
            ofPropertyValuesHolder.setRepeatCount(-1);
            ofPropertyValuesHolder.start();
        } else {
            ((ActivityAdsBinding) getDataBing()).btnSubYear.setBackgroundResource(R.drawable.background_btn_highlight);
            ((ActivityAdsBinding) getDataBing()).tvYearSub.setTextColor(getResources().getColor(R.color.colorF7622A));
            ((ActivityAdsBinding) getDataBing()).tvYearSubTitle.setTextColor(getResources().getColor(R.color.colorF7622A));
            ((ActivityAdsBinding) getDataBing()).btnSubLifetime.setBackgroundResource(R.drawable.background_btn_disable);
        }
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback());
        TextView textView = ((ActivityAdsBinding) getDataBing()).tvPrivacy;
        FeedbackUtils.setSafeClickListener(textView, new PrivacyClickListener(this));
        TextView textView2 = ((ActivityAdsBinding) getDataBing()).tvTerms;
        FeedbackUtils.setSafeClickListener(textView2, new TermsClickListener(this));
        // Runs DelayedAction on the main thread three seconds after setup.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(4, this), 3000L);
        // Assigned before the billing client is built. processProductDetails and
        // launchPurchaseFlow read this field and throw while it is null.
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.firebaseAnalytics = firebaseAnalytics;
        PurchaseCallbacks purchaseCallbacks = new PurchaseCallbacks(this);
        // The purchases listener has to be set before build. enablePendingPurchases lets the
        // client accept purchases that are paid later, such as cash payments.
        this.billingClient = BillingClient.newBuilder(this).setListener(purchaseCallbacks).enablePendingPurchases().build();
        FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
        if (firebaseAnalytics2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
        firebaseAnalytics2.logEvent("billing_connect_request", new Bundle());
        // startConnection returns at once, and the setup result arrives in
        // AdsBillingClientListener. Product queries sent before the connection is ready come back
        // with a disconnected-service result rather than details.
        getBillingClient().startConnection(new AdsBillingClientListener(this));
    }
}
