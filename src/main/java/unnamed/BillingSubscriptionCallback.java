/*
 * Handles the result of a subscription product-details query. It logs the response code, list size
 * and debug message, then resumes the waiting coroutine with true on response code 0 and false
 * otherwise. On success it also logs an analytics event named by the subscription id and passes
 * the product details to the activity.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BillingSubscriptionCallback implements ProductDetailsResponseListener {
	public final CancellableContinuation<Boolean> continuation;
	public final AdsActivity activity;
	public final String subscriptionId;

	public BillingSubscriptionCallback(CancellableContinuationImpl continuation, AdsActivity activity, String subscriptionId) {
		this.continuation = continuation;
		this.activity = activity;
		this.subscriptionId = subscriptionId;
	}

	@Override
	public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
		Logger.log(new StringBuilder("queryProductDetailsAsync(Sub): ").append(billingResult.getResponseCode()).append(", ").append(productDetails.size()).append(", ").append(billingResult.getDebugMessage()).toString());
		if (billingResult.getResponseCode() == 0) {
			// The isActive check skips a continuation that was cancelled or already resumed, in
			// both branches.
			if (this.continuation.isActive()) {
				this.continuation.resumeWith(Boolean.TRUE);
			}
			AdsActivity adsActivity = this.activity;
			FirebaseAnalytics firebaseAnalytics2 = adsActivity.firebaseAnalytics;
			if (firebaseAnalytics2 != null) {
				firebaseAnalytics2.logEvent(this.subscriptionId, null);
				adsActivity.processProductDetails(productDetails);
				return;
			} else {
				// The continuation has already been resumed with true here, so this throw comes
				// after the caller has seen success and no details are processed.
				Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
				throw null;
			}
		} else if (this.continuation.isActive()) {
			this.continuation.resumeWith(Boolean.FALSE);
		}
	}
}
