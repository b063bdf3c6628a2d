/*
 * Posts a user's answer to a story question. Only when the service returns RemoteSuccess does it
 * record an INTERACTION_ANSWER analytics event for the story page that is playing.
 */
package app.stories

import com.ixsafen.blazesdk.core.analytics.enums.EventActionName
import app.blaze.di.SdkSingletons
import api.result.RemoteSuccess
import blaze.type.AdContent
import blaze.type.StoryContent

internal class InteractionAnswerTracker(
    private val storyId: String,
    private val questionId: String,
    private val answerId: String,
    private val viewModel: StoryViewModel,
) {
    suspend fun track() {
        val result = SdkSingletons.interactionService.postAnswer(
            storyId =
                storyId,
            questionId =
                questionId,
            answerId =
                answerId,
        )
        // Any result other than RemoteSuccess records nothing.
        if (result is RemoteSuccess) {
            // The playable is read after the suspending post returns. It is the item playing at
            // that moment, which may not be the one that was answered.
            when (val item = viewModel.currentPlayable?.type) {
                is StoryContent -> {
                    val interactionProperties =
                        buildInteractionProps(viewModel, item, null)
                    trackInteractionEvent(
                        viewModel = viewModel,
                        actionName = EventActionName.INTERACTION_ANSWER,
                        interactionProperties = interactionProperties,
                    )
                }
                is AdContent -> {
                    // Answers given on ads are not tracked.
                }
                else -> {}
            }
        }
    }
}
