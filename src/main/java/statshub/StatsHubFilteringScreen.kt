/*
 * Draws the filtering screen from its view model's state and turns the view model's one-off
 * effects into navigation. State is collected on every recomposition, while a LaunchedEffect
 * collects actionsFlow for as long as the screen stays in composition. NavigateBack pops the back
 * stack, FilterSelected opens the options route built from the filter type's ordinal and the id,
 * and any other effect is ignored. Taps go back to the view model as actions: the title row sends
 * BackClickedTeams and each filter row sends OnFilterClickedStats.
 */
package statshub

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.checks.BackClickedTeams
import app.checks.OnFilterClickedStats
import app.checks.StatsHubFilteringState
import app.navigation.locals.ScoreQuery
import app.repository.FilterItem
import app.routes.StatsHubFilteringListRoute
import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel

/**
 * The filters of a ranking (its StatsFilterType from the route), each with the options chosen for
 * it; a filter opens its list of options (StatsHubFilteringListRoute of the type and the filter).
 */
@Composable
fun StatsHubFilteringScreen(viewModel: StatsHubFilteringViewModel) {
    // The cast fails if the composition local does not provide a NavHostController.
    val navController = ScoreQuery.query.current as NavHostController
    val state = viewModel.stateFlow.collectAsState().value as StatsHubFilteringState
    LaunchedEffect(viewModel) {
        // Keyed on the view model, so a new view model restarts the collection.
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                StatsHubEvent.NavigateBack -> navController.popBackStack()
                is StatsHubEvent.FilterSelected -> navController.navigate(
                    StatsHubFilteringListRoute(effect.type.ordinal.toString(), effect.id.toString()).route,
                )
                else -> Unit
            }
        }
    }
    LazyColumn {
        // The title row shows "<" as its value and sends the back action when tapped.
        item { StatsRow(stringResource(R.string.stats_hub_filters), "<") { viewModel.sendAction(BackClickedTeams.INSTANCE) } }
        // Only FilterItem entries are listed, and a filter's chosen options are shown as labels
        // joined with ", ".
        items(state.filters.filterIsInstance<FilterItem>()) { filter ->
            StatsRow(filterLabel(filter), filter.selected.map { optionLabel(it) }.joinToString()) {
                viewModel.sendAction(OnFilterClickedStats(filter))
            }
        }
    }
}
