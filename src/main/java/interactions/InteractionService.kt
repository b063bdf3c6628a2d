package interactions

import api.result.LoadResult
import app.blaze.di.NetworkProvider
import com.ixsafen.blazesdk.BlazeSDK
import requests.RequestExecutor

/**
 * The SDK's interaction service (app.blaze.di.SdkSingletons.interactionService): sends the user's answer to an
 * interaction unit (a poll, a quiz ...) to the SDK's backend, InteractionApi.respondToInteraction
 * (PUT {version}/Interactions/Response/{type}/{id}). app.stories.InteractionAnswerTracker calls it with the names it
 * gives the three values, in the order the player's answer callback hands them on: the interaction's id
 * ([storyId]), its type ([questionId]) and the page's response ([answerId]).
 */
object InteractionService {
    suspend fun postAnswer(storyId: String, questionId: String, answerId: String): LoadResult =
        RequestExecutor.execute {
            // Null (no request) before the SDK has its service, as the other SDK requests.
            NetworkProvider.apiService?.respondToInteraction("v1.3", storyId, questionId, BlazeSDK.apiKey, answerId)
        }
}
