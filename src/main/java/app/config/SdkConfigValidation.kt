package app.config

import api.result.BlazeError
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.InternalSuccess
import settings.ConfigHolder

/**
 * The SDK init's last check, after its steps have run: the app key given to the init is not blank
 * and the app configuration has loaded (settings.ConfigHolder.current). Gives InternalSuccess with
 * the configuration, or a BlazeInternalError (INITIALIZATION; INVALID_API_KEY or INVALID_APP_CONFIG).
 */
fun validateSdkConfig(apiKey: String): BlazeError {
    if (apiKey.isBlank()) {
        return BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.INVALID_API_KEY, "No API key", null)
    }
    val config = ConfigHolder.current
        ?: return BlazeInternalError(ErrorCategory.INITIALIZATION, ErrorCode.INVALID_APP_CONFIG, "App configuration not loaded", null)
    return InternalSuccess(config)
}
