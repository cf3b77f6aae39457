/*
 * Implements many callback interfaces at once, but each override casts the wrapped target to the
 * one type its interface expects and hands the call on to it. An instance therefore works only for
 * the callbacks that match its target's type, and any other callback throws ClassCastException.
 * The billing callback is the only one with its own logic. It reads and writes flags on
 * SplashScreenActivity and mirrors the in-app purchase state into PrefsHolder.
 */
package unnamed

import android.content.Intent
import android.os.Message
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.connectsdk.service.capability.RemoteCameraControl
import com.connectsdk.service.webos.lgcast.common.utils.HandlerThreadEx
import com.connectsdk.service.webos.lgcast.common.utils.LocalBroadcastEx
import com.connectsdk.service.webos.lgcast.remotecamera.api.RemoteCameraApi
import com.connectsdk.service.webos.lgcast.remotecamera.capture.CameraCapture
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.UibcAccessibilityService
import com.mirotor.remotefiretv.screen.home.media_cast.MediaCastActivity
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity
import kotlinx.coroutines.launch

// Shared callback that forwards each event to the wrapped target object.
class CallbackAdapter(val target: Any) : CameraCapture.ErrorCallback, HandlerThreadEx.HandlerCallback, PurchasesResponseListener, ProviderHandler, LocalBroadcastEx.BroadcastListener, ToggleCallback, TaskChain.Step, StopCallback {
   /**
    * Casts the target to MirroringService and passes it to MirroringService.d.
    */
   override fun onMirrorStopped() {
      val service = this.target as MirroringService
      MirroringService.d(service)
   }

   /**
    * In Play Billing, responseCode 0 means OK and purchaseState 1 means PURCHASED. Suppose the
    * list holds one purchased, unacknowledged item. Its acknowledgement is launched,
    * inAppQueryResult becomes true and the preference is committed as true.
    */
   override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
      val activity = this.target as SplashScreenActivity
      Logger.log(
         "queryPurchasesAsync(InApp): " +
         billingResult.responseCode + ", " +
         purchases.size + ", " +
         billingResult.debugMessage
      )

      if (billingResult.responseCode == 0) {
         for (purchase in purchases) {
            Logger.log(
               "purchaseRecords(inapp): " +
               purchase.purchaseTime +
               ", " +
               purchase.purchaseState +
               ", " +
               purchase.isAcknowledged +
               ", " +
               purchase.products
            )
            if (purchase.purchaseState == 1) {
               if (!purchase.isAcknowledged) {
                  // Runs on the activity's lifecycleScope so the callback does not wait for the
                  // acknowledgement, and the work is cancelled if the activity is destroyed.
                  activity.lifecycleScope.launch {
                     activity.acknowledgePurchase(purchase)
                  }
               }

               activity.inAppQueryResult = true
               // Committed synchronously for each purchased item; if PrefsHolder.editor is null,
               // nothing is stored.
               PrefsHolder.editor?.putBoolean("is_inapp_purchased", true)?.commit()
            }
         }

         // The preference is cleared only when the query succeeded and no item was purchased; a
         // failed query leaves the stored value as it was.
         if (activity.inAppQueryResult != true) {
            PrefsHolder.editor?.putBoolean("is_inapp_purchased", false)?.commit()
         }
      }

      // After this line inAppQueryResult is never null, whether the query succeeded or failed.
      if (activity.inAppQueryResult != true) {
         activity.inAppQueryResult = false
      }

      // Navigates only when the subscription query has a result and both billingReady and
      // purchaseAcked are true; otherwise this callback does nothing more.
      if (activity.subsQueryResult != null && activity.billingReady && activity.purchaseAcked) {
         activity.navigateNext()
      }
   }

   /**
    * The value is ignored; only the fragment's selectedMediaType decides what opens, and types
    * other than IMAGE and VIDEO do nothing.
    */
   override fun onToggled(value: Any?) {
      val fragment = this.target as CastOptionsFragment
      when (fragment.selectedMediaType) {
         MediaType.IMAGE -> {
            val intent: Intent = MediaCastActivity.Launcher.newIntent(fragment.requireContext(), MediaType.IMAGE)
            // Starts a copy of the launcher intent built for the selected type.
            fragment.startActivity(Intent(intent))
         }
         MediaType.VIDEO -> {
            val intent: Intent = MediaCastActivity.Launcher.newIntent(fragment.requireContext(), MediaType.VIDEO)
            fragment.startActivity(Intent(intent))
         }
         else -> {
         }
      }
   }

   /**
    * Returns the starter's own Task unchanged, so the caller waits on that task's completion.
    */
   override fun onResumeTask(value: Any?): com.google.android.gms.tasks.Task<Void> {
      val starter = this.target as TaskStarter
      return starter.start()
   }

   override fun registerRolloutsSubscriber(provider: ComponentProvider) {
      val listener = this.target as RolloutsListener
      (provider.get() as RemoteConfigInterop).registerSubscriber(listener)
      // Level 3 is Log.DEBUG, so the message appears only when debug logging is enabled for this
      // tag.
      if (Log.isLoggable("FirebaseCrashlytics", 3)) {
         Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null)
      }
   }

   /**
    * Hands the message on to UibcAccessibilityService.b together with the cast service.
    */
   override fun handleMessage(message: Message) {
      val service = this.target as UibcAccessibilityService
      UibcAccessibilityService.b(service, message)
   }

   /**
    * Passes the error text on to CameraService.a.
    */
   override fun onError(message: String) {
      val service = this.target as CameraService
      CameraService.a(service, message)
   }

   /**
    * Passes the received intent on to RemoteCameraApi.a.
    */
   override fun onReceive(intent: Intent) {
      val listener = this.target as RemoteCameraControl.RemoteCameraStartListener
      RemoteCameraApi.a(listener, intent)
   }
}
