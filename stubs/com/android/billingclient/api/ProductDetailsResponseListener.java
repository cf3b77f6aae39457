/* Stand-in for Google Play Billing (com.android.billingclient:billing is not served). No store is
 * reached: purchases answer that billing is unavailable, and only a test's own call to
 * BillingClient.setOwnedPurchasesForTest gives the account a purchase. */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
