/*
 * Error handler that accepts a BlazeResult.Error and discards it with no effect.
 */
package app.blaze

import com.ixsafen.blazesdk.core.models.BlazeResult

object IgnoreErrorAction : (BlazeResult.Error) -> Unit {
    override fun invoke(error: BlazeResult.Error) = Unit
}
