package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult

/** Ignores the result it is given. */
object NoOpResultCallback : (BlazeResult<*>) -> Unit {
    /**
     * For call sites that require a callback but discard the outcome.
     */
    override fun invoke(result: BlazeResult<*>) {}
}
