/*
 * Hooks into a response pipeline step and tees the body into two channels. A copy job launched on
 * the response fills both channels. The pipeline continues with one copy, while
 * RetryingScopeLambda receives the other on the client's scope. When the settings filter rejects
 * the call, the step returns without calling proceedWith.
 */
package app.sync

import app.callbacks.CompletionHandlerLambda
import app.blaze.ArgCheck
import app.config2.ChannelHolder
import app.content.ChannelCopyLambda
import app.context.ContextChecks
import app.http.ScopeHolder
import app.observer.ObserverContextElement
import app.pipeline.PipelineStep
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.internal.BufferObjectPool
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.launch

// Splits the response body in two: the pipeline proceeds with one copy while the
// configured handler observes the other on the client's scope.
class ScopeSetupLambda(
    private val settings: FantasyDefaults,
    private val client: ChannelHolder,
) {
    suspend operator fun invoke(context: PipelineStep, response: ScopeHolder) {
        val filter = settings.filter
        // A null filter means every response is split.
        if (filter != null && !filter(response.call)) {
            return
        }
        val content = response.content
        // Both channels use autoFlush and the shared buffer pool.
        val observerChannel = ByteBufferChannel(true, BufferObjectPool, 8)
        val responseChannel = ByteBufferChannel(true, BufferObjectPool, 8)
        // When the copy job finishes, CompletionHandlerLambda receives both channels.
        response.launch { ChannelCopyLambda(content, observerChannel, responseChannel)(this) }
            .invokeOnCompletion(CompletionHandlerLambda(observerChannel, 20, responseChannel))

        // The call is rewrapped twice so each consumer reads its own channel.
        val newResponse = ArgCheck.wrapWithContent(response.call, responseChannel).response
        val sideResponse = ArgCheck.wrapWithContent(response.call, observerChannel).response

        // The current observer element is only inspected; the side launch uses an empty context.
        ContextChecks.inspect(coroutineContext[ObserverContextElement.Key])
        val observerContext: CoroutineContext = EmptyCoroutineContext
        client.launch(observerContext) { RetryingScopeLambda(sideResponse, settings)(this) }

        // The rewrapped response replaces the original for later pipeline steps.
        context.proceedWith(newResponse)
    }
}
