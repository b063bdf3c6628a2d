package content

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.checks.AllFiltersButtonClicked
import app.checks.NoPlayersItemRenderer
import app.checks.OnLoadMoreClickedStats
import app.checks.ResetFiltersButtonClicked
import app.checks.TeamStatsScreenState
import app.matchui.UiUtils
import app.navigation.locals.ScoreQuery
import app.navigation.locals.TableQuery
import app.player.compose.ComponentsKt
import app.repository.StatsFilterEvent
import app.repository.StatsFilterType
import app.repository.TypeSelection
import app.routes.StatsHubFilteringRoute
import app.stats.RankedPlayerStatEntity
import app.stats.RankedTeamStatEntity
import app.stats.dto.RankedPlayerStatDto
import app.ui.ranking.TeamStatsMappingKt
import com.drametor.spl.R
import com.drametor.spl.stats_hub.screens.HomeScreenEvent
import com.drametor.spl.stats_hub.screens.OverviewViewModel
import com.drametor.spl.stats_hub.screens.PlayerRanking
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilterType
import com.drametor.spl.stats_hub.screens.StatsHubNavigationRoute
import com.drametor.spl.stats_hub.screens.StatsHubViewModel
import com.drametor.spl.stats_hub.screens.StatsScreenEvent
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import statshub.OnTeamClicked
import statshub.OverviewClicks
import statshub.OverviewScreenState
import statshub.PlayerScreenState
import statshub.StatsHubEvent
import statshub.StatsRow
import statshub.StatsTitle
import statshub.TeamsAction
import statshub.optionLabel
import statshub.playerRankingRow
import screens.openLink
import ui.stats.StatsUiUtils
import urls.UrlBuilder
import java.util.Locale

/** The stats hub: its overview, player and team rankings as tabs, each with its own view model. */
@Composable
fun StatsHubScreen(viewModel: StatsHubViewModel) =
    StatsHubScreen(viewModel, { hiltViewModel<OverviewViewModel>() }, { hiltViewModel<PlayerStatsViewModel>() }, { hiltViewModel<TeamStatsViewModel>() })

/** The stats hub with the tabs' view models from [overview], [players] and [teams] (each asked for when its tab shows). */
@Composable
fun StatsHubScreen(
    viewModel: StatsHubViewModel,
    overview: @Composable () -> OverviewViewModel,
    players: @Composable () -> PlayerStatsViewModel,
    teams: @Composable () -> TeamStatsViewModel,
) {
    val navController = ScoreQuery.query.current as NavHostController
    val context = LocalContext.current
    val urlBuilder = TableQuery.query.current as UrlBuilder
    val pages = remember(urlBuilder) { StatsPages(urlBuilder) { context.openLink(it) } }
    LaunchedEffect(viewModel) { viewModel.actionsFlow.collect { followStatsEffect(navController, it, pages) } }
    var tab by rememberSaveable { mutableIntStateOf(0) }
    val titles = listOf(R.string.stats_hub_tab_overview, R.string.stats_hub_tab_players, R.string.stats_hub_tab_teams)
    Column {
        TabRow(selectedTabIndex = tab) {
            titles.forEachIndexed { index, title ->
                Tab(selected = tab == index, onClick = { tab = index }, text = { Text(stringResource(title)) })
            }
        }
        when (tab) {
            0 -> OverviewTab(overview(), navController, pages, urlBuilder)
            1 -> PlayersTab(players(), navController, pages, urlBuilder)
            else -> TeamsTab(teams(), navController, pages, urlBuilder)
        }
    }
}

/** The overview: the top scorers and the clean sheets; a player opens his page. */
@Composable
private fun OverviewTab(viewModel: OverviewViewModel, navController: NavHostController, pages: StatsPages, urls: UrlBuilder) {
    val state = viewModel.stateFlow.collectAsState().value as OverviewScreenState
    LaunchedEffect(viewModel) { viewModel.actionsFlow.collect { followStatsEffect(navController, it, pages) } }
    LazyColumn {
        if (state.loading) item { StatsTitle(stringResource(R.string.stats_hub_loading)) }
        item { StatsTitle(stringResource(R.string.stat_goals)) }
        items(state.goalsList.orEmpty()) { entry -> RankedPlayerRow(entry, pages, urls) { viewModel.sendAction(OverviewClicks.OnPlayerClicked(it)) } }
        item { StatsTitle(stringResource(R.string.stat_clean_sheets)) }
        items(state.cleanSheetsList.orEmpty()) { entry -> RankedPlayerRow(entry, pages, urls) { viewModel.sendAction(OverviewClicks.OnPlayerClicked(it)) } }
    }
}

/** A ranked player of the overview, in the first commit's ranking row; a tap hands [onClick] the player's id. */
@Composable
private fun RankedPlayerRow(entry: Any?, pages: StatsPages, urls: UrlBuilder, onClick: (String) -> Unit) {
    val id = (entry as? RankedPlayerStatDto)?.owner?.id?.toInt()?.toString() ?: return
    val row = playerRankingRow(entry, urls) ?: return
    pages.names[id] = row.displayName
    StatsUiUtils.PlayerRankingItem(row, isLoading = false) { onClick(id) }
}

/**
 * The player ranking for the chosen player stat; the stat opens the player filters, a player his
 * page. A ranking without players shows the first commit's "no players" item.
 */
@Composable
private fun PlayersTab(viewModel: PlayerStatsViewModel, navController: NavHostController, pages: StatsPages, urls: UrlBuilder) {
    val state = viewModel.stateFlow.collectAsState().value as PlayerScreenState
    // The ranking the view model mapped last; it says PlayerLoadMore when a new one is in.
    val ranking by PlayerRanking.latest.collectAsState()
    LaunchedEffect(viewModel) { viewModel.actionsFlow.collect { followStatsEffect(navController, it, pages) } }
    LazyColumn {
        item {
            StatsRow(optionLabel(state.playerStatFilter), stringResource(R.string.stats_hub_filters)) {
                viewModel.sendAction(TeamsAction.OnFilterClicked)
            }
        }
        item { StatsRow(stringResource(R.string.stats_hub_reset)) { viewModel.sendAction(TeamsAction.PlayerFilterDefaultStats) } }
        if (ranking.isEmpty()) item { NoPlayersItemRenderer.FIRST.renderNoPlayers(this) }
        items(ranking.filterIsInstance<RankedPlayerStatEntity>()) { entry ->
            val player = entry.owner
            val row = playerRankingRow(entry, urls) ?: return@items
            pages.names[player.id.toString()] = row.displayName
            StatsUiUtils.PlayerRankingItem(row, isLoading = false) { viewModel.sendAction(TeamsAction.PlayerDataDetailClicked(player)) }
        }
    }
}

/** The team ranking for the chosen team stat, in the first commit's ranking rows; the stat opens the team filters. */
@Composable
private fun TeamsTab(viewModel: TeamStatsViewModel, navController: NavHostController, pages: StatsPages, urls: UrlBuilder) {
    val state = viewModel.stateFlow.collectAsState().value as TeamStatsScreenState
    val selection = TypeSelection.selection.collectAsState().value as StatsFilterEvent
    LaunchedEffect(viewModel) { viewModel.actionsFlow.collect { followStatsEffect(navController, it, pages) } }
    LazyColumn {
        item {
            StatsRow(optionLabel(selection.teamStatFilter), stringResource(R.string.stats_hub_filters)) {
                viewModel.sendAction(AllFiltersButtonClicked.INSTANCE)
            }
        }
        item { StatsRow(stringResource(R.string.stats_hub_reset)) { viewModel.sendAction(ResetFiltersButtonClicked.INSTANCE) } }
        // Loads the ranking's next page (the view model appends it to the list); at the top, where it shows.
        item { StatsRow(stringResource(R.string.stats_hub_load_more)) { viewModel.sendAction(OnLoadMoreClickedStats.INSTANCE) } }
        if (state.isLoading) item { StatsTitle(stringResource(R.string.stats_hub_loading)) }
        items(state.teams.filterIsInstance<RankedTeamStatEntity>()) { entry ->
            val team = entry.owner
            // The club's id: the team pages are built on it (as the ranking rows' page URLs).
            StatsUiUtils.CompactTeamRankingItem(TeamStatsMappingKt.toTeamStatsRowUiEntity(entry, urls), state.isLoading) {
                viewModel.sendAction(OnTeamClicked(team.club.id.toString(), team.name))
            }
        }
    }
}

/**
 * Carries out a stats hub effect on [navController]: back, the filters of a ranking
 * (StatsHubFilteringRoute with its StatsFilterType id), or a route by its path. A team's or a
 * player's page is no route of the graph but a web page: OpenTeam and the player route open it
 * through [pages].
 */
fun followStatsEffect(navController: NavHostController, effect: Any?, pages: StatsPages? = null) {
    val filters = StatsHubFilterType.TypeFilterList.id + "/"
    when (effect) {
        StatsHubEvent.NavigateBack -> navController.popBackStack()
        StatsHubEvent.OpenFilters -> navController.navigate(StatsHubFilteringRoute(StatsFilterType.Team.ordinal.toString()).route)
        is StatsHubEvent.OpenTeam -> pages?.team(effect.id, effect.name)
        is StatsScreenEvent.NavigateTo ->
            if (effect.route.startsWith(filters)) {
                navController.navigate(StatsHubFilteringRoute(effect.route.removePrefix(filters)).route)
            } else {
                openRoute(navController, effect.route)
            }
        is HomeScreenEvent.OnNavigateByRouteUriEvent -> if (pages?.player(effect.route) != true) openRoute(navController, effect.route)
        else -> Unit
    }
}

/** Opens [route] when the graph has it; a route it lacks (a player's page) opens nothing. */
private fun openRoute(navController: NavHostController, route: String) {
    runCatching { navController.navigate(route) }
}

/**
 * The web pages a tapped team or player opens, as the app builds page URLs (UrlBuilder's
 * teamDataUrl and playerDataUrl: id, name slug, language of the locale), handed to [open];
 * [names] holds the display names of the players shown, by id, for the player route's slug.
 */
class StatsPages(private val urlBuilder: UrlBuilder, private val open: (String) -> Unit) {
    val names = HashMap<String, String>()

    /** Opens the page of the club [id] named [name]. */
    fun team(id: String, name: String) =
        open(urlBuilder.teamDataUrl(id, ComponentsKt.slugify(name), UiUtils.toLanguageEnum(Locale.getDefault())))

    /** Opens the page of the player a player details [route] names, when he is shown; false when it is not such a route. */
    fun player(route: String): Boolean {
        val id = route.removePrefix(StatsHubNavigationRoute.PlayerDetailsRoute.createRoute(""))
        val name = names[id]?.takeIf { id != route } ?: return false
        open(urlBuilder.playerDataUrl(id, ComponentsKt.slugify(name), UiUtils.toLanguageEnum(Locale.getDefault())))
        return true
    }
}
