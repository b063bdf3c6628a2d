/*
 * Resolves the session for userId, either from stored credentials or through a fresh lookup. If no
 * access token is stored, or the stored external id differs from userId, local data is cleared
 * first and the lookup runs on Dispatchers.IO inside SafeApiCallBlock. Otherwise the stored token,
 * refresh token and Blaze user id go into a UserManagementResponse with no network call.
 */
package app.warmup

import app.api.SafeApiCallBlock
import app.blaze.di.SdkSingletons
import app.decoder.AbstractValueDecoder
import app.network.AuthSessionManager
import app.result.ApiFailure
import result.ApiResult
import result.ApiSuccess
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserSessionLoader(private val userId: String) {

    suspend fun load(): ApiResult {
        val token = AuthSessionManager.accessToken
        val savedId = AuthSessionManager.externalUserId

        // The comparison is case-sensitive, so a saved "Abc" and a requested "abc" take the
        // clear-and-lookup path.
        if (token.isNullOrBlank() || !savedId.equals(userId, ignoreCase = false)) {
            val logoutResult = SdkSingletons.sessionService.clearLocalDataSafely()
            // A failed clear is returned as is, and no lookup is made.
            if (logoutResult is ApiFailure) return logoutResult

            val pathLookup = PathLookupFunction(userId, null)
            return withContext(Dispatchers.IO, SafeApiCallBlock(false, pathLookup, null))
        }

        val refreshed = (try {
            val json = AbstractValueDecoder.preferences?.getString("shared_preferences_refreshed_token", "")
            Gson().b(String::class.java, json)
        } catch (e: Throwable) {
            // A stored value that can't be read is reported and becomes null instead of failing
            // the load.
            BlazeSDK.globalThrowableCatcher(e, null)
            null
        }) as String?
        val blazeId = (try {
            val json = AbstractValueDecoder.preferences?.getString("shared_preferences_blaze_user_id", "")
            Gson().b(String::class.java, json)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
            null
        }) as String?

        val response = UserManagementResponse(token, refreshed, blazeId)
        return ApiSuccess(response)
    }
}
