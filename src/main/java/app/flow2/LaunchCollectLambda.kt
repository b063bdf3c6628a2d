/*
 * Collects the flow in task 0 mode of FlowCollectTask, so each item goes to the permission path or
 * to action.
 */
package app.flow2

import android.content.Context

import androidx.compose.runtime.MutableState

import app.spl.lambdas.m_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] with a [FlowCollectTask] bound to the calling scope.
 */
class LaunchCollectLambda(private val flow: Flow<*>,
                          private val action: Function3<*, *, *, *>,
                          private val context: Context,
                          private val callback: m_2,
                          private val state: MutableState<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Argument order must match branch 0's casts: action, scope, context, callback, state.
        this.flow.collect(FlowCollectTask(this.action, scope, this.context, this.callback, this.state, 0))
    }
}
