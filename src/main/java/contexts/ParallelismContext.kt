package contexts

import com.ixsafen.blazesdk.BlazeSDK
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The exception handler of one of the SDK's background scopes (kind names the scope): a job that
 * fails there is reported to the SDK's global catcher instead of crashing the app.
 */
class ParallelismContext(val kind: Int, mask: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        BlazeSDK.globalThrowableCatcher.invoke(exception, null)
    }
}
