package unnamed;

import com.android.billingclient.api.BillingResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mirotor.remotefiretv.screen.ads.AdsActivity;

import java.util.ArrayList;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class BillingSubscriptionCallback implements BillingListener {
	public final CancellableContinuation<Boolean> continuation;
	public final AdsActivity activity;
	public final String subscriptionId;

	public BillingSubscriptionCallback(CancellableContinuationImpl continuation, AdsActivity activity, String subscriptionId) {
		this.continuation = continuation;
		this.activity = activity;
		this.subscriptionId = subscriptionId;
	}

	@Override
	public final void onProductDetailsResult(BillingResult billingResult, ArrayList productDetails) {
		Checks.checkNotNullParameter("billingResult", billingResult);
		Logger logger = Logger.INSTANCE;
		LogUtils.appendAndLog(LogUtils.builderOf("queryProductDetailsAsync(Sub): ").append(billingResult.a).append(", ").append(productDetails.size()).append(", "), billingResult.b, logger);
		if (billingResult.a == 0) {
			if (this.continuation.isActive()) {
				this.continuation.resumeWith(Boolean.TRUE);
			}
			AdsActivity adsActivity = this.activity;
			FirebaseAnalytics firebaseAnalytics2 = adsActivity.firebaseAnalytics;
			if (firebaseAnalytics2 != null) {
				firebaseAnalytics2.a(this.subscriptionId, null);
				adsActivity.processProductDetails(productDetails);
				return;
			} else {
				Checks.throwUninitialized("firebaseAnalytics");
				throw null;
			}
		} else if (this.continuation.isActive()) {
			this.continuation.resumeWith(Boolean.FALSE);
		}
	}
}
