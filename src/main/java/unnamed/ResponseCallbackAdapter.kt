package unnamed

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

/**
 * The answer to one key sent by RemoteManager.sendKeyEvent: the success callback runs when the TV
 * took the key; errors are only logged.
 */
class ResponseCallbackAdapter(private val onSuccess: () -> Unit) : ResponseListener<Any?> {
    override fun onError(error: ServiceCommandError) {
        Logger.log("xxx sendKeyEvent onError ${error.message}")
    }

    override fun onSuccess(`object`: Any?) {
        onSuccess.invoke()
    }
}
