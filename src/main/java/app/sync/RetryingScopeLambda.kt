package app.sync

import app.http.ScopeHolder
import io.ktor.utils.io.ByteBufferChannel
import io.ktor.utils.io.discard
import kotlinx.coroutines.CoroutineScope

// Hands the side response to the configured handler, then drains whatever content is left.
class RetryingScopeLambda(
    private val response: ScopeHolder,
    private val settings: FantasyDefaults,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Handler failures are swallowed so the remaining content below is still discarded.
        runCatching { settings.responseHandler(response) }
        val content = response.content as ByteBufferChannel
        if (!content.isClosedForRead) {
            // Discard errors are also swallowed.
            runCatching { content.discard() }
        }
    }
}
