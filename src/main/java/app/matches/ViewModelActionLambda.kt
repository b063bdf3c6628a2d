/*
 * Each call sends DefaultAction to the stored MatchesViewModel; every mode sends the same action.
 */
package app.matches

import com.drametor.spl.matches.screens.MatchesViewModel

class ViewModelActionLambda(private val viewModel: MatchesViewModel, private val mode: Int) :
    () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> viewModel.sendAction(DefaultAction)
            else -> viewModel.sendAction(DefaultAction)
        }
    }
}
