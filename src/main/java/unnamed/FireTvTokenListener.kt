package unnamed

import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.FireTVService
import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError
import org.json.JSONObject

/**
 * Reads the pairing token from the description field of a FireTV reply.
 */
class FireTvTokenListener (
    val pairing: RemoteManager,
    val device: ConnectableDevice,
) : ResponseListener<Any> {
    override fun onSuccess(o: Any?) {
        // A null or non-JSON reply throws here.
        val response = o as String
        val jsonObj = JSONObject(response)
        Logger.info("xxx json $jsonObj")
        if (jsonObj.has("description")) {
            val paringKey = jsonObj.getString("description")
            Logger.info("xxx verifyCode token $paringKey")
            // A blank token fails the pairing with an empty reason.
            if (paringKey.isNullOrEmpty()) {
                Logger.warn("xxx onSuccess but no token")
                pairing.disconnect()
                pairing.listener?.onConnectionFailed2(device, "")
            } else {
                // The token is stored even when the device lacks FireTVService.
                PrefsHolder.editor?.putString("KEY_TOKEN_FIRE_TV", paringKey)?.commit()
                val service = device.getCapability(FireTVService::class.java)
                service?.updateToken(paringKey)
            }
        } else {
            Logger.warn("xxx onSuccess but no description")
            pairing.disconnect()
            pairing.listener?.onConnectionFailed2(device, "")
        }
    }

    override fun onError(e: ServiceCommandError?) {
        Logger.warn("verifyCode: onError = $e ${pairing.listener!=null}")
        // Unlike the failure paths above, this does not disconnect.
        pairing.listener?.onConnectionFailed2(device, e.toString())
    }
}
