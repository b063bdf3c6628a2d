/*
 * Turns any BlazeResult into a fixed outcome for the callback. Every error becomes a generic
 * entry-point playing-moment error, and every success becomes a success with a fixed completion
 * message, so the original details are dropped.
 */
package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult
import api.result.ErrorCategory
import api.result.ErrorCode

class PlayMomentsResultHandler(
    private val callback: (BlazeResult<*>) -> Unit
): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A value that is not a BlazeResult, including null, throws ClassCastException before the
        // callback runs.
        val result = value as BlazeResult<*>
        when (result) {
            is BlazeResult.Error -> {
                callback(
                    BlazeResult.Error(
                        domain = ErrorCategory.ENTRY_POINT,
                        reason = ErrorCode.FAILED_PLAYING_MOMENT,
                        message = "failed Playing moments"
                    )
                )
            }
            is BlazeResult.Success<*> -> callback(BlazeResult.Success("playMoments action completed"))
        }
    }
}
