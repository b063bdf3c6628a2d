package remote

import android.os.Bundle

/** The remote end that receives forwarded events; a failed call throws RemoteException. */
interface EventHandlerBinder {
    fun onEvent(timestamp: Long, params: Bundle?, origin: String?, name: String?)
}
