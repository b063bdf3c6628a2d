package app.extensions

import com.ixsafen.blazesdk.BlazeSDK
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** True when [index] points at an element of [list]. */
fun isValidIndex(index: Int, list: List<*>): Boolean = index >= 0 && index < list.size

/** The SDK's CPU-bound scope: its jobs outlive the screens, and one failing doesn't cancel the others. */
private val defaultScope: CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineName("BlazeSDK-default"))

/** Launches [block] on the SDK's default scope; a failure goes to BlazeSDK.globalThrowableCatcher. */
fun BlazeSDK.launchInDefaultScope(block: suspend CoroutineScope.() -> Unit): Job =
    defaultScope.launch {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            globalThrowableCatcher.invoke(e, null)
        }
    }
