package app.blaze

import app.network.AuthSessionManager
import calls.runCall
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.core.user_management.models.responses.UserManagementResponse
import app.blaze.di.SdkSingletons
import fetch.FetchMutex
import fetch.ResumeFetchTask
import api.result.Failure
import api.result.RemoteSuccess
import tasks.launchTask

/**
 * Switches the SDK to a new external user id: cancels pending fetches, clears local
 * data, sends the new id and refreshes the user data on success.
 */
class SetExternalUserIdFlow(
    private val externalId: String,
    private val callback: (BlazeResult<*>) -> Unit
) {
    suspend operator fun invoke() {
        try {
            // The id is compared case-sensitively with the SDK's modified form of the new id, so
            // an unchanged id returns success without cancelling fetches or clearing data.
            val current = AuthSessionManager.getExternalUserId()
            val proposed = BlazeSDK.getModifiedProposedExternalUserID(externalId)
            if (current.equals(proposed, ignoreCase = false)) {
                callback(BlazeResult.Success(Unit))
                return
            }
            // Cancel the fetches still running for the previous user
            for (task in FetchMutex.pendingTasks) {
                task.job?.cancel(null)
            }
            // The list is emptied only after every job has been cancelled, so no task is dropped
            // while it is still running.
            FetchMutex.pendingTasks.clear()

            val repo = SdkSingletons.userDataRepository
            val clearResult = repo.clearLocalDataSafely()
            // If local data cannot be cleared, the flow stops before the new id is sent.
            if (clearResult is Failure) {
                callback(BlazeResult.Error(errorDescription = "Failed To set external id"))
                return
            }

            val request = FilterState(proposed, null)
            // The new id is sent with runCall; only a RemoteSuccess leads to the refresh below.
            val response = runCall(request)
            when (response) {
                is RemoteSuccess -> {
                    val body: UserManagementResponse = response.value
                    BlazeSDK.refreshWidgetAndGetUserData()
                    // Fetching starts again only after user data has been refreshed for the new
                    // id.
                    FetchMutex.scope.launchTask(block = ResumeFetchTask(0, null))
                    callback(BlazeResult.Success(Unit))
                }
                is Failure -> {
                    callback(BlazeResult.Error(errorDescription = "Failed To set external id"))
                }
            }
        } catch (throwable: Throwable) {
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
            callback(BlazeResult.Error(errorDescription = "Failed To set external id"))
        }
    }
}
