package app.blaze

import api.result.BlazeError
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.InternalSuccess
import com.ixsafen.blazesdk.core.models.BlazeResult

// The two result mappers, moved verbatim out of ResultCallbackAdapter.kt (whose other kinds wait for the
// navigation and web view classes) so the SDK's init (SdkInitCoroutine.initSdk) compiles with them.

/**
 * Every error from this path is reported under UNIVERSAL_LINK, whatever the error's own domain;
 * the throwable is always null.
 */
fun mapUniversalLinkResult(result: BlazeError): BlazeResult<*> {
    val domain = ErrorCategory.UNIVERSAL_LINK
    return when (result) {
        is InternalSuccess -> BlazeResult.Success(result.value)
        is BlazeInternalError -> BlazeResult.Error(
            domain = domain,
            reason = result.reason,
            message = result.message,
            cause = null
        )
    }
}

/**
 * Unlike mapUniversalLinkResult, this keeps the error's own domain.
 */
fun mapApiResultToBlazeResult(result: BlazeError): BlazeResult<*> {
    return when (result) {
        is InternalSuccess -> BlazeResult.Success(result.value)
        is BlazeInternalError -> BlazeResult.Error(
            domain = result.domain,
            reason = result.reason,
            message = result.message,
            cause = null
        )
    }
}
