/* Stand-in for Google Play Billing (com.android.billingclient:billing is not served). No store is
 * reached: purchases answer that billing is unavailable, and only a test's own call to
 * BillingClient.setOwnedPurchasesForTest gives the account a purchase. */
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A product of the store's catalogue: a one-time offer or subscription offers with their prices. */
public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String title;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Products here come only from the fixed catalogue built in BillingClient, while the library
     * parses each one from the JSON that Play returns.
     */
    private ProductDetails(String productId, String productType, String title,
                           OneTimePurchaseOfferDetails oneTime, List<SubscriptionOfferDetails> offers) {
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.subscriptionOfferDetails = offers;
    }

    /** A subscription with one offer whose phases run in the given order. */
    static ProductDetails subscription(String productId, String title, PricingPhase... phases) {
        // The offer token here is just the product id with a suffix, and each subscription gets
        // exactly one offer, while the library's tokens come from Play and a product may carry
        // several base plans and offers.
        SubscriptionOfferDetails offer = new SubscriptionOfferDetails(productId + ":offer", new PricingPhases(Arrays.asList(phases)));
        return new ProductDetails(productId, BillingClient.ProductType.SUBS, title, null, Collections.singletonList(offer));
    }

    static ProductDetails oneTime(String productId, String title, String formattedPrice, long priceAmountMicros) {
        return new ProductDetails(productId, BillingClient.ProductType.INAPP, title,
                new OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros), null);
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "', title='" + title + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String billingPeriod) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
