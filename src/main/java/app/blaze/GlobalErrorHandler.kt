/*
 * Turns a caught throwable, plus an optional internal error, into BlazeResult.Error reports for
 * GlobalDelegates.onErrorThrown, and reports nothing while that delegate is null. Two independent
 * checks run in order: one on the exception's type, then one on the internal error's domain.
 */
package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.ErrorCode
import api.result.MessageException
import api.result.RequestBelongsToDifferentUserException
import api.result.SdkException

internal object GlobalErrorHandler : (Throwable, BlazeInternalError?) -> Unit {
    override fun invoke(exception: Throwable, internalError: BlazeInternalError?) {
        when (exception) {
            is SdkException -> {
                GlobalDelegates.onErrorThrown?.invoke(BlazeResult.Error(ErrorCategory.USER_MANAGEMENT, ErrorCode.FAILED_UPDATING_USER))
            }

            is RequestBelongsToDifferentUserException -> {
                GlobalDelegates.onErrorThrown?.invoke(BlazeResult.Error(ErrorCategory.USER_MANAGEMENT, ErrorCode.REQUEST_BELONGS_TO_DIFFERENT_USER))
            }

            is MessageException -> {
                // When internalError is null, domain, reason and message are all passed as null.
                GlobalDelegates.onErrorThrown?.invoke(BlazeResult.Error(internalError?.domain, internalError?.reason, internalError?.message))
            }

            else -> {
            }
        }

        // This check runs even after the first one reported, so a MessageException whose domain is
        // DECODING reaches the delegate twice. A null internalError matches none of the six
        // domains.
        when (internalError?.domain) {
            ErrorCategory.DECODING, ErrorCategory.MAPPING, ErrorCategory.CALLBACK_HANDLING, ErrorCategory.PARSING, ErrorCategory.DELEGATING, ErrorCategory.MOMENT_OBJECTS -> {
                GlobalDelegates.onErrorThrown?.invoke(BlazeResult.Error(internalError?.domain, internalError?.reason, internalError?.message, null))
            }

            else -> {
            }
        }
    }
}
