package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * This callback ignores every result it receives; it only fills a (BlazeResult<*>) -> Unit slot.
 */
internal object BlazeResultObserver : (BlazeResult<*>) -> Unit {
    override fun invoke(result: BlazeResult<*>) {
    }
}
