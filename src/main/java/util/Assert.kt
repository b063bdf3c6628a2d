package util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Blocking bridges for plain code that must wait for a suspending block (app.network.AuthSessionManager):
 * the block is a suspend lambda taking the coroutine scope (e.g. app.warmup.SuspendBlock,
 * app.network.RefreshUserToken, app.network.FetchUserByExternalId).
 */
object Assert {
    /** Runs [block] on the calling thread until it completes and returns its result. */
    @JvmStatic
    fun runBlocking(block: Any): Any? = runBlockingOn(EmptyCoroutineContext, block)

    /** Runs [block] in [context] (e.g. Dispatchers.IO), blocking the caller until it completes; returns its result. */
    @JvmStatic
    fun runBlockingOn(context: CoroutineContext, block: Any): Any? {
        @Suppress("UNCHECKED_CAST")
        val body = block as suspend CoroutineScope.() -> Any?
        return kotlinx.coroutines.runBlocking(context, body)
    }
}
