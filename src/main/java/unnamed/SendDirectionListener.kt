/*
 * Response listener for D-pad presses that runs the caller's callback on success, then logs the
 * direction; errors are ignored.
 */
package unnamed

import com.connectsdk.service.capability.listeners.ResponseListener
import com.connectsdk.service.command.ServiceCommandError

class SendDirectionListener(
    private val direction: Direction, private val callback: () -> Unit
) : ResponseListener<Any?> {
    override fun onError(error: ServiceCommandError) {
    }

    override fun onSuccess(`object`: Any?) {
        callback.invoke()
        Logger.log("xxx onSuccess $direction")
    }
}
