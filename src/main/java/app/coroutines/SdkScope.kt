package app.coroutines

import com.ixsafen.blazesdk.BlazeSDK
import contexts.ParallelismContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The SDK's own background scope: its jobs outlive the screens, and one failing doesn't cancel the others. */
internal val sdkScope: CoroutineScope =
    CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineName("BlazeSDK") + ParallelismContext(0, 0))

/** Launches [block] on the SDK's background scope; a failure goes to BlazeSDK.globalThrowableCatcher. */
fun BlazeSDK.launchOnSdkScope(block: suspend CoroutineScope.() -> Unit): Job = sdkScope.launch(block = block)
