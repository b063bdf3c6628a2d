/*
 * Sends a lifecycle action to the view model when invoked. Kind 0 sends OnResume and every other
 * kind sends OnPause, with a new action object created on each call.
 */
package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel

class ViewModelActionFunction(
    private val viewModel: GarreMexViewModel,
    private val kind: Int,
) : () -> Unit {

    private fun performAction() {
        when (kind) {
            0 -> viewModel.sendAction(GarreMexAction.OnResume())
            1 -> viewModel.sendAction(GarreMexAction.OnPause())
            else -> viewModel.sendAction(GarreMexAction.OnPause())
        }
    }

    override fun invoke() {
        performAction()
    }
}
