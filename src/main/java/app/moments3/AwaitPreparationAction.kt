/*
 * Suspends until a value arrives on the container's preparation completion channel, then drops
 * that value.
 */
package app.moments3

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer

class AwaitPreparationAction(
    private val container: BlazeMomentsPlayerContainer
) {
    suspend operator fun invoke() {
        container.preparationCompletionChannel.receive()
    }
}
