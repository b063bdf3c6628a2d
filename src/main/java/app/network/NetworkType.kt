package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixsafen.blazesdk.BlazeSDK

/**
 * The kind of the device's active network ("wifi", "cellular", "ethernet" or "other"), or null when
 * there is none (or the SDK has no application yet): the SDK's init reports a failure as "No Internet
 * Connection" then.
 */
fun currentNetworkType(): String? {
    val app = BlazeSDK.application ?: return null
    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
    val network = cm.activeNetwork ?: return null
    val caps = cm.getNetworkCapabilities(network) ?: return "other"
    return when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
        else -> "other"
    }
}
