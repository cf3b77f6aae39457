/* Stand-in for Google Play Billing (com.android.billingclient:billing is not served). No store is
 * reached: purchases answer that billing is unavailable, and only a test's own call to
 * BillingClient.setOwnedPurchasesForTest gives the account a purchase. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;

public final class BillingClient {
    private static final Map<String, List<Purchase>> OWNED = new HashMap<>();
    /** The store's catalogue: the products on sale for this app, with their prices. */
    private static final List<ProductDetails> CATALOGUE = Arrays.asList(
            ProductDetails.subscription("sub_monthly", "Monthly",
                    new ProductDetails.PricingPhase("$2.99", 2_990_000L, "P1M")),
            ProductDetails.subscription("sub_yearly_0920", "Yearly",
                    new ProductDetails.PricingPhase("Free", 0L, "P3D"),
                    new ProductDetails.PricingPhase("$19.99", 19_990_000L, "P1Y")),
            ProductDetails.oneTime("inapp_lifetime", "Lifetime", "$39.99", 39_990_000L));

    private final Handler main = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Tests only: the purchases the signed-in account owns of one product type. */
    public static void setOwnedPurchasesForTest(String productType, List<Purchase> purchases) {
        OWNED.put(productType, new ArrayList<>(purchases));
    }

    /**
     * The context is ignored here, whereas the library uses it to bind to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always reports OK on the main thread without reaching a store, and
     * onBillingServiceDisconnected is never called, unlike the library, whose connection can fail
     * or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        main.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(BillingResult.of(BillingResponseCode.OK, ""));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = OWNED.containsKey(params.productType) ? new ArrayList<>(OWNED.get(params.productType)) : new ArrayList<>();
        main.post(() -> responseListener.onQueryPurchasesResponse(ready
                ? BillingResult.of(BillingResponseCode.OK, "")
                : BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), ready ? owned : new ArrayList<>()));
    }

    /** Answers with the catalogue's products among those asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            for (ProductDetails details : CATALOGUE) {
                if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        main.post(() -> responseListener.onProductDetailsResponse(ready
                ? BillingResult.of(BillingResponseCode.OK, "")
                : BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), ready ? found : new ArrayList<>()));
    }

    /**
     * Acknowledging works here even before startConnection and only marks the test purchase
     * locally, while the library answers SERVICE_DISCONNECTED when the client is not connected.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        int code = BillingResponseCode.ITEM_NOT_OWNED;
        for (List<Purchase> purchases : OWNED.values()) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    try {
                        purchase.acknowledge();
                        code = BillingResponseCode.OK;
                    } catch (JSONException e) {
                        code = BillingResponseCode.ERROR;
                    }
                }
            }
        }
        int result = code;
        main.post(() -> responseListener.onAcknowledgePurchaseResponse(BillingResult.of(result, "")));
    }

    /** No store is reached here: every purchase flow ends unpaid. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        BillingResult result = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is unavailable");
        main.post(() -> listener.onPurchasesUpdated(result, null));
        return result;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Nothing is recorded here, so build succeeds without this call, while the library's
         * builder rejects a client whose pending purchases were not enabled.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
        int NETWORK_ERROR = 12;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
