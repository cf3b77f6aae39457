package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity

/** Follows the splash animation; the screen moves on when billing and the config have answered. */
class SplashAnimationListener(private val activity: SplashScreenActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        Logger.log("splash animation ended: ${activity.billingReady}, ${activity.purchaseAcked}")
    }
}
