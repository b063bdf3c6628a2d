package app.warmup

import app.network.AuthSessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import types.Done

/**
 * A suspend block that plain code runs through util.Assert.runBlocking. Kind 4 (AuthSessionManager.authenticate's
 * waiting branch): waits until the session refresh another caller runs ends (AuthSessionManager.refreshEvents emits),
 * or returns at once when no refresh is running any more. [completion] is the compiled lambda's continuation (unused).
 */
class SuspendBlock(private val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> AuthSessionManager.refreshEvents.flow
            .onSubscription { if (!AuthSessionManager.refreshing.get()) emit(Done.instance) }
            .first()
        else -> throw IllegalArgumentException("SuspendBlock kind $kind")
    }
}
