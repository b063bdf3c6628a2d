package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel

/**
 * Runs a fixed action on the match centre view model; kind 0 resumes, any other kind pauses.
 */
class ViewModelActionFunction(
    private val viewModel: GarreMexViewModel,
    private val kind: Int,
) : () -> Unit {

    private fun performAction() {
        when (kind) {
            0 -> viewModel.sendAction(GarreMexAction.RESUME_CLICK)
            1 -> viewModel.sendAction(GarreMexAction.PAUSE_CLICK)
            else -> viewModel.sendAction(GarreMexAction.PAUSE_CLICK)
        }
    }

    override fun invoke() {
        performAction()
    }
}
