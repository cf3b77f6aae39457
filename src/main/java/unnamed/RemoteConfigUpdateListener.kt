/*
 * Receives realtime Remote Config pushes: onUpdate logs the changed keys before acting on them,
 * and onError logs the failure message and does nothing more.
 */
package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.mirotor.remotefiretv.screen.splashscreen.SplashScreenActivity

/** A realtime config update: activate it, then save the values again. */
class RemoteConfigUpdateListener(
    private val remoteConfig: FirebaseRemoteConfig,
    private val activity: SplashScreenActivity
) : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        Logger.log("loadRemoteConfig (onUpdate): ${configUpdate.updatedKeys}")
        // saveRemoteConfig runs once activate finishes, whether activation succeeded or failed,
        // because addOnCompleteListener fires in both cases.
        remoteConfig.activate().addOnCompleteListener { activity.saveRemoteConfig(remoteConfig) }
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        Logger.logError("loadRemoteConfig (onError): ${error.message}")
    }
}
