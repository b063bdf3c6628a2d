package support

import app.network.runCatchingHttp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Calls made from code that passes its continuation by hand (the stats and season requests). */
object CallHelpers {
    /**
     * Runs [block] through app.network.runCatchingHttp, resuming [cont] with its result (an
     * ApiResult); returns the result, or COROUTINE_SUSPENDED when the request suspends.
     */
    @JvmStatic
    fun runCatchingHttp(block: suspend () -> Any?, cont: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { runCatchingHttp(block) }
        return call.startCoroutineUninterceptedOrReturn(cont)
    }
}
