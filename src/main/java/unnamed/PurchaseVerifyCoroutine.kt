/*
 * A suspending wrapper that does nothing but pass the purchase to the activity's
 * acknowledgePurchase.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity

suspend fun verifyPurchase(activity: SplashScreenActivity, purchase: Purchase) {
    activity.acknowledgePurchase(purchase)
}
