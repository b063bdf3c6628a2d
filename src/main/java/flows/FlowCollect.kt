package flows

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

/** Collects this flow, handing each value to [action] in turn; returns when the flow completes. */
suspend fun <T> Flow<T>.awaitCollect(action: suspend (T) -> Unit) = collect { action(it) }

/**
 * The same for a compiled suspend-lambda body (a Function2 taking the value and a continuation,
 * as the Java collector classes are).
 */
@JvmName("awaitCollectBody")
suspend fun <T> Flow<T>.awaitCollect(action: Function2<Any?, Any?, Any?>) = collect { value ->
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> action.invoke(value, continuation) }
}
