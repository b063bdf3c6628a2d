/*
 * Requests user-management initialisation for an external id through the shared API service. It
 * can run as a suspend block that takes a coroutine scope, or be called through fetch directly;
 * both give the same response.
 */
package app.network

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementExternalIdRequest
import retrofit2.Response
import app.blaze.di.NetworkProvider
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchUserByExternalId(
    private val externalId: String?
) : suspend (CoroutineScope) -> Response<*>? {

    /** The compiled lambda's form (AuthSessionManager.refreshSession): [completion] is unused. */
    constructor(externalId: String?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(externalId)

    /** Run as a block (util.Assert.runBlockingOn): [fetch]. */
    override suspend fun invoke(scope: CoroutineScope): Response<*>? = fetch()

    suspend fun fetch(): Response<*>? {
        // Yields null without sending a request when no API service is available.
        val apiService = NetworkProvider.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        // The external id is sent as given, including when it is null.
        val request = UserManagementExternalIdRequest(externalId)
        return apiService.initUserManagement(
            apiKey = apiKey,
            userManagementExternalIdRequest = request
        )
    }
}
