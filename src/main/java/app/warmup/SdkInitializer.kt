package app.warmup

import api.result.BlazeError
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.InternalSuccess
import app.blaze.di.NetworkProvider
import app.decoder.AbstractValueDecoder.Companion.toAppConfigUiModel
import app.support.SharedHelpers
import com.ixsafen.blazesdk.BlazeSDK
import settings.ConfigHolder
import java.util.concurrent.TimeoutException as v_2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

object SdkInitializer {
    val initTask: CompletableDeferred<Unit> = SharedHelpers.createCompletableDeferred()

    /** The init task that awaitSdkInit waits for: the SDK's init (app.blaze.initSdk) completes it once every step and check has passed. */
    val initCompleted: CompletableDeferred<Unit>
        get() = initTask

    /**
     * The SDK init's key step: the app id the init was given is not blank, and the SDK has its
     * application and API service (SdkStart sets them before the init). Gives InternalSuccess with
     * the app id, or a BlazeInternalError (INITIALIZATION, INVALID_API_KEY).
     */
    fun validate(appId: String): BlazeError {
        if (appId.isBlank() || BlazeSDK.application == null || NetworkProvider.apiService == null) {
            return BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.INVALID_API_KEY, "SDK not set up for app '$appId'", null)
        }
        BlazeSDK.isApiConfigured = true
        return InternalSuccess(appId)
    }

    suspend fun awaitSdkInit() {
        try {
            // Waits at most four seconds. A timeout is rethrown as v_2 rather than as a
            // cancellation.
            withTimeout(4000L) { initTask.await() }
        } catch (e: TimeoutCancellationException) {
            throw v_2("Timeout waiting for sdk initialization")
        }
    }

    /**
     * The SDK init's configuration step: loads the app configuration from the SDK's backend and keeps
     * it in settings.ConfigHolder.current. Gives InternalSuccess with the configuration, or a
     * BlazeInternalError when there is no API service, the call fails or its answer has no body.
     */
    suspend fun loadConfig(): BlazeError {
        val api = NetworkProvider.apiService
            ?: return BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.SDK_NOT_INITIALIZED, "No SDK API service", null)
        return try {
            val response = api.getAppConfiguration(apiKey = BlazeSDK.apiKey)
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.FAILED_FETCHING_CONFIGURATIONS, "HTTP ${response.code()}", null)
            } else {
                val config = body.toAppConfigUiModel()
                ConfigHolder.current = config
                InternalSuccess(config)
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.NETWORK_FAILURE, e.message ?: e.toString(), e)
        }
    }
}
