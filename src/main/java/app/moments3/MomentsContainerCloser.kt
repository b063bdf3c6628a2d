/*
 * Acts as a completion callback: whatever throwable it is passed, it swaps momentsFragment into
 * containerView through the container's fragment manager, if one exists, then reports a success
 * result to onClosed.
 */
package app.moments3

import android.view.View
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.moments.container.BlazeMomentsPlayerContainer

class MomentsContainerCloser(
    private val container: BlazeMomentsPlayerContainer,
    private val onClosed: ((BlazeResult<String>) -> Unit)?,
    private val containerView: View
) : (Throwable?) -> Unit {

    override fun invoke(throwable: Throwable?) {
        val fegExitReason = "Moments playing in container completed successfully"

        val fegExitResult = BlazeResult.Success(fegExitReason)
        container.appFragmentManager?.apply {
            beginTransaction().replace(containerView.id, container.momentsFragment).commit()
        }
        onClosed?.invoke(fegExitResult)
    }
}
