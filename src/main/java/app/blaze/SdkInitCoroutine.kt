/*
 * Initializes the SDK in stages. Two setup steps run concurrently on the IO dispatcher. Only if
 * both report InitStepSuccess does it start background sync, validate the API-key config, set the
 * initialized flag and complete initCompleted before calling onSuccess. Each failure path reports
 * one BlazeResult.Error through onFailure and returns early.
 */
package app.blaze

import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.InitStepSuccess
import app.config.validateSdkConfig
import app.coroutines.ScopeContextElement
import app.coroutines.launchOnSdkScope
import app.network.currentNetworkType
import app.warmup.SdkInitializer
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.models.BlazeResult
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun initSdk(
    activeAppId: String,
    activeApiKey: String,
    onSuccess: () -> Unit,
    onFailure: (BlazeResult.Error) -> Unit
) {
    // Each step runs in its own new scope rather than the caller's. awaitAll keeps list order, so
    // index 0 is validate's result.
    val results = listOf(
        CoroutineScope(
            Dispatchers.IO + CoroutineName(SdkInitializer::class.java.simpleName) + ScopeContextElement(8, 0)
        ).async { SdkInitializer.validate(activeAppId) },
        CoroutineScope(
            Dispatchers.IO + CoroutineName(SdkInitializer::class.java.simpleName) + ScopeContextElement(9, 0)
        ).async { SdkInitializer.loadConfig() }
    ).awaitAll()
    // One failed step is enough to abort.
    if (results.any { it !is InitStepSuccess }) {
        BlazeSDK.sdkInitialized.set(false)
        BlazeSDK.isApiConfigured = false

        val networkType = currentNetworkType()
        // A null or empty network type is reported as no connection, whichever step failed.
        val error = if (networkType.isNullOrEmpty()) {
            BlazeResult.Error(
                domain = ErrorCategory.INITIALIZATION,
                reason = ErrorCode.NO_INTERNET_CONNECTION,
                message = "No Internet Connection",
            )
        } else {
            val firstResult = results.first()
            // If validate succeeded, loadConfig failed, which is reported as an invalid app
            // config. Otherwise the error is an invalid API key, even when both failed.
            if (firstResult is InitStepSuccess) {
                BlazeResult.Error(
                    reason = ErrorCode.INVALID_APP_CONFIG,
                )
            } else {
                BlazeResult.Error(
                    reason = ErrorCode.INVALID_API_KEY,
                )
            }
        }

        onFailure(error)
        return
    }
    // Sync starts before config validation, so it is already running if that validation fails.
    BlazeSDK.launchOnSdkScope { startBackgroundSync() }

    val session = validateSdkConfig(activeApiKey)
    if (session is BlazeInternalError) {
        onFailure(mapApiResultToBlazeResult(session) as BlazeResult.Error)
        return
    }

    BlazeSDK.sdkInitialized.set(true)
    BlazeSDK.getUserActivity()
    // initCompleted is completed only on this full-success path, before onSuccess runs.
    SdkInitializer.initCompleted.complete(Unit)
    onSuccess()
}
