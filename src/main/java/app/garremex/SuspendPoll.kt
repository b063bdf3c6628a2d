/*
 * Coroutine body that runs the view model's match update polling; the scope argument is unused.
 */
package app.garremex

import com.drametor.spl.match_centre.screens.GarreMexViewModel
import kotlinx.coroutines.CoroutineScope

class SuspendPoll(
    private val viewModel: GarreMexViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.pollMatchUpdates()
    }
}
