/*
 * Each invocation forwards to the container's prepareMoments and suspends until that call returns.
 */
package app.moments3

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer

class PrepareMomentsOnce(
    private val container: BlazeMomentsPlayerContainer
) {
    suspend operator fun invoke() {
        container.prepareMoments()
    }
}
