package app.flow2

import app.moments.FlowForwarder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow], forwarding its values to [action] within the calling scope.
 */
class CollectingSuspendLambda(private val flow: Flow<*>, private val action: Function2<*, *, *>) :
    suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until flow completes. Each value is handled by a FlowForwarder (kind 5) that wraps action and scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        this.flow.collect(FlowForwarder(this.action, 5, scope))
    }
}
