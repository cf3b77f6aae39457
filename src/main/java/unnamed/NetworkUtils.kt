/*
 * Finds the phone's local IPv4 address, builds an HTTP URL on port 8080 from it, and checks
 * whether the active network is Wi-Fi. Each function chooses an older or newer Android API by SDK
 * level.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkAddress
import android.net.LinkProperties
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build

import java.net.Inet4Address
import java.net.InetAddress

fun getLocalIpAddress(context: Context): String {
    // The setting "phone.address" stands for the phone's own address where the TV runs on the same
    // machine (e.g. 127.0.0.1), so that the TV can fetch from the media server.
    System.getProperty("phone.address")?.let { return it }
    // Below API 31 the WifiManager int keeps the first octet in its lowest byte, so 0x0101A8C0
    // formats as 192.168.1.1.
    if (Build.VERSION.SDK_INT < 31) {
        val ipAddress = (context.getSystemService(Context.WIFI_SERVICE) as WifiManager)
            .connectionInfo.ipAddress
        return String.format(
            "%d.%d.%d.%d",
            ipAddress and 0xff,
            (ipAddress shr 8) and 0xff,
            (ipAddress shr 16) and 0xff,
            (ipAddress shr 24) and 0xff
        )
    }
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
    // If the service is null or of another type, the code falls through to the empty result.
    if (cm is ConnectivityManager) {
        val linkProperties: LinkProperties? = cm.getLinkProperties(cm.activeNetwork)
        if (linkProperties != null) {
            for (linkAddress: LinkAddress in linkProperties.linkAddresses) {
                val address: InetAddress = linkAddress.address
                // Returns the first IPv4 address in the private ranges (10/8, 172.16/12,
                // 192.168/16) that is not loopback, skipping IPv6 and public addresses.
                if (address is Inet4Address &&
                    !address.isLoopbackAddress &&
                    address.isSiteLocalAddress
                ) {
                    return address.getHostAddress()
                }
            }
        }
    }

    // When no address qualifies, the caller receives an empty string and builds a URL with no
    // host.
    return ""
}

fun getHttpServerUrl(context: Context): String {
    val url = "http://" + getLocalIpAddress(context) + ":8080"
    Logger.log("xxx Httpd IP:  $url")
    return url
}

fun isWifiConnected(context: Context?): Boolean {
    if (context == null) {
        return false
    }
    val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // From API 29 the active network's capabilities decide, and null capabilities, as with no
    // active network, count as not Wi-Fi.
    if (Build.VERSION.SDK_INT >= 29) {
        val capabilities = connectivityManager.getNetworkCapabilities(
            connectivityManager.activeNetwork
        )
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
    // Older devices query the per-type Wi-Fi network info, and a missing service or info yields
    // false.
    return (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
        ?.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
}
