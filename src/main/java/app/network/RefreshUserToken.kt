/*
 * Asks the API to refresh a user's token, either as a suspend block that takes a coroutine scope
 * or through refresh directly. The request nests the external id, access token and token type as
 * token data and carries the refresh token beside it.
 */
package app.network

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.user_management.models.requests.TokenData
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementRefreshTokenRequestNew
import retrofit2.Response
import app.blaze.di.NetworkProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RefreshUserToken(
    private val externalId: String,
    private val accessToken: String,
    private val tokenType: String?,
    private val refreshToken: String?
) : suspend (CoroutineScope) -> Response<*>? {

    /** The compiled lambda's form (AuthSessionManager.refreshSession): [completion] is unused. */
    constructor(externalId: String, accessToken: String, tokenType: String?, refreshToken: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(externalId, accessToken, tokenType, refreshToken)

    /** Run as a block (util.Assert.runBlockingOn): [refresh]. */
    override suspend fun invoke(scope: CoroutineScope): Response<*>? = refresh()

    suspend fun refresh(): Response<*>? {
        // Returns null without sending a request when no API service is available.
        val apiService = NetworkProvider.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        // The API key goes as a separate argument, outside this request body.
        val request = UserManagementRefreshTokenRequestNew(
            TokenData(externalId, accessToken, tokenType), refreshToken
        )
        return apiService.refreshToken(
            apiKey = apiKey,
            userManagementRefreshTokenRequestNew = request
        )
    }
}
