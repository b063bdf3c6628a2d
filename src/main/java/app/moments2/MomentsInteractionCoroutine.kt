/*
 * Submits an interaction answer through the shared service. Only on a RemoteSuccess, and only when
 * the current playable is MomentsContent, it tracks an INTERACTION_ANSWER event with props built
 * from that content; ads or an absent playable add no event.
 */
package app.moments2

import api.result.RemoteSuccess
import app.blaze.di.SdkSingletons
import blaze.type.AdContent
import app.content.MomentsContent
import com.ixsafen.blazesdk.core.analytics.enums.EventActionName

suspend fun interactMoment(
    entryId: String,
    momentId: String,
    interactionId: String,
    viewModel: MomentsPlaylistViewModel
) {
    val e = SdkSingletons.qrService.submitAnswer(
        entryId,
        momentId,
        interactionId
    )

    // Any non-success result ends the call without tracking.
    if (e is RemoteSuccess<*>) {
        val type =
            viewModel.getCurrentPlayable()?.type

        when (type) {
            is MomentsContent -> {
                val p = viewModel.createInteractionProps(
                    type,
                    null
                )
                viewModel.trackInteractionEvent(
                    EventActionName.INTERACTION_ANSWER,
                    p
                )
            }

            is AdContent -> null
            null -> null
        }
    }
}
