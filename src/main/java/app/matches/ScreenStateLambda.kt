/*
 * Ignores its argument: in every mode, invoke goes through newState, which returns the screenState
 * captured at construction.
 */
package app.matches

class ScreenStateLambda(private val screenState: MatchesState, private val mode: Int) :
    (MatchesState) -> MatchesState {

    // The receiver is replaced by the stored state
    fun newState(state: MatchesState): MatchesState {
        return when (mode) {
            0 -> screenState
            1 -> screenState
            else -> screenState
        }
    }

    override fun invoke(p: MatchesState): MatchesState {
        return when (mode) {
            0 -> newState(p)
            1 -> newState(p)
            else -> newState(p)
        }
    }
}
