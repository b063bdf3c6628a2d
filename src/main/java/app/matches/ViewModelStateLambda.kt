package app.matches

import com.drametor.spl.matches.screens.MatchesViewModel

class ViewModelStateLambda(private val viewModel: MatchesViewModel, private val mode: Int) :
    (Any?) -> Any? {
    /**
     * Mode 0 needs a MatchesAction and returns Unit. Any other mode ignores p and returns a copied
     * state.
     */
    override fun invoke(p: Any?): Any? {
        return when (mode) {
            0 -> {
                val action = p as MatchesAction
                viewModel.sendAction(action)
                Unit
            }

            else -> {
                // The new state is built from the view model's current state, not from the receiver
                (viewModel.currentState() as MatchesState).copy(isSubscribed = true, error = null)
            }
        }
    }
}
