package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells the connect screen, on each connectivity change, whether Wi-Fi is connected. */
class WifiBroadcastReceiver(val onChange: (Boolean) -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        onChange(isWifiConnected(context))
    }
}
