package app.network

import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.user_management.models.requests.UserManagementExternalIdRequest
import retrofit2.Response

class FetchUserByExternalId(
    private val externalId: String
) {

    suspend fun fetch(): Response<*>? {
        // Returns null and sends nothing when no API service is available.
        val apiService = NetworkProvider.apiService ?: return null
        val apiKey = BlazeSDK.apiKey
        val request = UserManagementExternalIdRequest(externalId)
        return apiService.initUserManagement(
            apiKey = apiKey,
            request = request
        )
    }
}
