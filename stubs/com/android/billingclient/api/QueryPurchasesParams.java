/* Stand-in for Google Play Billing (com.android.billingclient:billing is not served). No store is
 * reached: purchases answer that billing is unavailable, and only a test's own call to
 * BillingClient.setOwnedPurchasesForTest gives the account a purchase. */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            if (productType == null) throw new IllegalArgumentException("Product type must be set");
            return new QueryPurchasesParams(productType);
        }
    }
}
