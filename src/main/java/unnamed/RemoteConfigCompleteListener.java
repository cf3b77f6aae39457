/*
 * Runs when a remote config task completes, without checking whether it succeeded. It stores the
 * config on the splash activity and may move on to the next screen.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity;

public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {

    public final FirebaseRemoteConfig remoteConfig;
    public final SplashScreenActivity activity;

    public RemoteConfigCompleteListener(FirebaseRemoteConfig remoteConfig, SplashScreenActivity activity) {
        this.remoteConfig = remoteConfig;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        final FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        Logger.log("loadRemoteConfig (onUpdate)");
        activity.saveRemoteConfig(remoteConfig);
        // The flag is set before the readiness check, so only the first completion can trigger
        // navigation. If subscription or in-app results are missing, or billing is not ready at
        // that moment, this listener does not navigate later.
        if (!activity.purchaseAcked) {
            activity.purchaseAcked = true;
            if (activity.subsQueryResult == null || activity.inAppQueryResult == null || !activity.billingReady)
                return;
            activity.navigateNext();
        }
    }

}
