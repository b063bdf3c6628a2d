/*
 * Sends a like or unlike for one moment using the current BlazeSDK.apiKey, and returns null
 * without making any request when no API service is available.
 */
package moments

import com.ixsafen.blazesdk.BlazeSDK
import retrofit2.Response
import app.blaze.di.NetworkProvider

internal class MomentLikeUpdate(
    private val momentId: String,
    private val liked: Boolean,
) {
    suspend operator fun invoke(): Response<*>? {
        val service = NetworkProvider.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        return service.updateMomentLike(
            momentId = momentId, apiKey = apiKey, liked = liked
        )
    }
}
