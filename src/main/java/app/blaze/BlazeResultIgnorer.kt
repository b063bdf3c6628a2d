package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * This callback discards every result, for callers that require a (BlazeResult<*>) -> Unit.
 */
internal object BlazeResultIgnorer : (BlazeResult<*>) -> Unit {
    override fun invoke(result: BlazeResult<*>) {
    }
}
