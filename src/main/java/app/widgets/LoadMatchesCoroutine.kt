/*
 * Loads the season's matches and sets the screen to Loaded or Error from the result. On success it
 * then starts collecting filters in scope, and each value passes through onFiltersChanged,
 * filterMatches and showMatches.
 */
package app.widgets

import app.clientconfig.DispatcherProvider2
import app.update.state.Event
import com.drametor.spl.matches.screens.MatchesViewModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

suspend fun MatchesViewModel.LoadMatchesCoroutine(dispatcherProvider: DispatcherProvider2) {
    val result = matchesRepository.getMatches(season)
    when (result) {
        is Event.Success -> {
                val leagues = result.data
                handleEvent { ScreenState.Loaded(leagues) }
                // All three steps sit above flowOn, so they run on the io dispatcher, and launchIn
                // returns without waiting for them.
                filters
                    .onEach { onFiltersChanged(it) }
                    .map { filterMatches(it) }
                    .onEach { showMatches(it) }
                    .flowOn(dispatcherProvider.io)
                    .launchIn(scope)
            }
        is Event.Failure -> {
                handleEvent { ScreenState.Error(result.error) }
            }
    }
}
