package app.ui.buttons

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.ixsafen.blazesdk.core.analytics.enums.ConnectionType

/** Network checks of the players (the stories player checks the transport when a page buffers). */
internal object ConnectivityHelpers {
    /**
     * The transport of the active network as the analytics' connection type: wired (ethernet),
     * wireless (Wi-Fi) or cellular; null with no active network or another transport.
     */
    @JvmStatic
    fun checkNetworkTransport(context: Context): ConnectionType? {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return null
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return null
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectionType.WIRED
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectionType.WIRELESS
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectionType.CELLULAR
            else -> null
        }
    }
}
