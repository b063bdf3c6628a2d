/*
 * Draws one stats filter's option list from two sources: the view model's state supplies the
 * filter and its options, and the shared TypeSelection flow supplies what is already chosen. Taps
 * go back to the view model as actions. The view model answers a back tap with a Pop event, which
 * this screen turns into a pop of the navigation stack.
 */
package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import app.checks.BackClickedFilters
import app.checks.OnFilterClicked
import app.checks.StatsHubFilteringListState
import app.navigation.locals.ScoreQuery
import app.repository.StatsFilterEvent
import app.repository.TypeSelection
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListUiEvents
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import model.NamedEntry
import statshub.StatsRow
import statshub.filterLabel
import statshub.optionLabel

/**
 * The options of one stats filter (the route's filter of the route's ranking type), the chosen ones
 * marked; a tap chooses an option (a team is added or taken off), the title row goes back.
 */
@Composable
fun StatsHubFilteringListScreen(viewModel: StatsHubFilteringListViewModel) {
    val navController = ScoreQuery.query.current as NavHostController
    val state = viewModel.stateFlow.collectAsState().value as StatsHubFilteringListState
    val selection = TypeSelection.selection.collectAsState().value as StatsFilterEvent
    // Merges the single-choice filters (null ones dropped) with the multi-choice team and
    // nationality lists. An option is marked when it equals any entry here.
    val chosen = listOfNotNull(
        selection.playerStatFilter, selection.teamStatFilter, selection.playerSeasonFilter, selection.teamSeasonFilter,
        selection.positionFilter,
    ) + selection.teamFilter + selection.nationalityFilter
    // Keyed on the view model, so the collection restarts only for a new view model, not on each
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { if (it is StatsHubFilteringListUiEvents.Pop) navController.popBackStack() }
    }
    LazyColumn {
        // A tap here does not pop directly: it sends the back action, and the pop happens when the
        // Pop event arrives above.
        item { StatsRow(filterLabel(state.filter), "<") { viewModel.sendAction(BackClickedFilters.INSTANCE) } }
        // Options that are not NamedEntry are dropped and never shown.
        items(state.filterOptions.filterIsInstance<NamedEntry>()) { option ->
            StatsRow(optionLabel(option), if (option in chosen) "✓" else "") { viewModel.sendAction(OnFilterClicked(option)) }
        }
    }
}
