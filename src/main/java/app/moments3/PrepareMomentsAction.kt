/*
 * Suspending action that asks the given container to prepare its moments.
 */
package app.moments3

import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer

class PrepareMomentsAction(
    private val container: BlazeMomentsPlayerContainer
) {
    suspend operator fun invoke() {
        container.prepareMoments()
    }
}
