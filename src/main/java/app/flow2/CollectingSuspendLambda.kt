package app.flow2

import app.moments.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow], forwarding its values to [action] within the calling scope.
 */
class CollectingSuspendLambda(private val flow: Flow<*>, private val action: Function2<*, *, *>) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until flow completes. Each value is handled by a q_2 that wraps action and scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.flow.collect(q_2(this.action, 5, scope))
    }
}
