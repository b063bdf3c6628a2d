package extensions

import android.util.Log
import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** A new scope for the SDK's background work: its own supervisor job, on the IO dispatcher. */
fun BlazeSDK.createCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** Logs this message as an error under [source]'s class name. */
fun String.logError(source: Any) {
    Log.e(source.javaClass.simpleName, this)
}
