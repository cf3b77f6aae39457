/*
 * Handles the reply to a verify-code command for a Fire TV device. The string response is parsed
 * as JSON and the token is taken from its "description" field, then saved under KEY_TOKEN_FIRE_TV
 * and passed to the device's FireTVService. A missing field or an empty token disconnects the
 * RemoteManager and then reports failure to its listener, while onError reports failure without
 * disconnecting.
 */
package unnamed

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.FireTVService
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject

class FireTvTokenListener (
    val remoteManager: RemoteManager,
    val device: ConnectableDevice,
) : ResponseListener<Any> {
    override fun onSuccess(o: Any?) {
        // The cast throws on a null or non-String response, and the JSONObject constructor throws
        // on text that is not valid JSON.
        val response = o as String
        val jsonObj = JSONObject(response)
        Logger.info("xxx json $jsonObj")
        if (jsonObj.has("description")) {
            val token = jsonObj.getString("description")
            Logger.info("xxx verifyCode token $token")
            if (token.isNullOrEmpty()) {
                Logger.warn("xxx onSuccess but no token")
                remoteManager.disconnect()
                remoteManager.listener?.onConnectionFailed2(device, "")
            } else {
                // commit() writes synchronously; if editor is null, the token is not stored but
                // the service is still updated.
                PrefsHolder.editor?.putString("KEY_TOKEN_FIRE_TV", token)?.commit()
                val service = device.getCapability(FireTVService::class.java)
                service?.updateToken(token)
            }
        } else {
            Logger.warn("xxx onSuccess but no description")
            remoteManager.disconnect()
            remoteManager.listener?.onConnectionFailed2(device, "")
        }
    }

    override fun onError(e: ServiceCommandError?) {
        Logger.warn("verifyCode: onError = $e ${remoteManager.listener!=null}")
        // A null error is passed on as the text "null".
        remoteManager.listener?.onConnectionFailed2(device, e.toString())
    }
}
