/*
 * Sends the held user-activity request through the network API service, returning null without
 * sending when no service is available.
 */
package app.coroutine

import app.activity.model.UserActivityRequest
import app.blaze.di.NetworkProvider
import retrofit2.Response

class PostUserActivityAction(private val activity: UserActivityRequest) {

    suspend operator fun invoke(): Response<*>? {
        val apiService = NetworkProvider.apiService ?: return null

        return apiService.postUserActivity(userActivityRequest = activity)
    }
}
