/*
 * Wraps the caller's callback and turns each result into one fixed outcome: any error becomes a
 * FAILED_FETCHING_CONTENT error, and any success becomes a success carrying a fixed completion
 * message. The original error text and success value are not passed on.
 */
package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult
import api.result.ErrorCategory
import api.result.ErrorCode

class PrepareResultCallback(
    private val callback: (BlazeResult<*>) -> Unit
) : (BlazeResult<*>) -> Unit {

    override fun invoke(internalResult: BlazeResult<*>) {
        when (internalResult) {
            is BlazeResult.Error -> {
                callback(
                    BlazeResult.Error(
                        domain = ErrorCategory.ENTRY_POINT,
                        reason = ErrorCode.FAILED_FETCHING_CONTENT,
                        message = "failed fetching content"
                    )
                )
            }
            is BlazeResult.Success -> {
                callback(BlazeResult.Success(value = "prepareMoments action completed"))
            }
        }
    }
}
