package features

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.entity.StatusType
import app.garremex.GarreMexAction
import app.garremex.GarreMexEvent
import app.garremex.GarreMexUiState
import app.garremex.MatchStatsItem
import app.garremex.ViewModelActionFunction
import app.garremex.MatchHeaderUiState
import app.navigation.locals.ScoreQuery
import app.navigation.locals.TableQuery
import app.table.IndexedItemsContent
import app.table.ItemContent
import app.table.StickyHeaderContent
import app.team.TeamOfficialDto
import app.update.state.ScreenState
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import commentary.GenericTimelineItemUiState
import commentary.PlayerTimelineItemUiState
import commentary.TeamTimelineItemUiState
import lineups.LineupPlayerUiState
import lineups.TeamLineupUiState
import peltavio.model.MatchEventUiState
import standings.StandingsEntryEntity
import screens.summaryRow
import ui.matchstats.MatchStatsUiState
import ui.matchstats.RecentMatchUiState
import analytics.ScreenModule
import analytics.ScreenNavigator
import urls.UrlBuilder
import app.fantasy.NavigationActionLambda

private val tabs = listOf("Line-ups", "Commentary", "Timeline", "Stats", "Table")

/**
 * The match centre: the header (teams, score, status) over five tabs: the line-ups (with the
 * managers and the players' fantasy points), the commentary, the timeline of the match's events,
 * the stats with the head to head, and the league table. Back pops the match centre, as the view model's NavigateBack asks.
 */
@Composable
fun GarreMexScreen(viewModel: GarreMexViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val ui = state as GarreMexUiState
    val navController = ScoreQuery.query.current as NavHostController
    val urlBuilder = TableQuery.query.current as UrlBuilder
    // Sends the match centre's screen view (app.fantasy.NavigationActionLambda kind 5: GarreMexMain) once the screen
    // enters composition, through the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    LaunchedEffect(screens) { NavigationActionLambda(screens, 5).invoke() }
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { event ->
            if (event == GarreMexEvent.NavigateBack) navController.popBackStack()
        }
    }
    // Live matches poll only while the match centre shows (the first commit's ViewModelActionFunction: kind 0
    // resumes, 1 pauses).
    DisposableEffect(viewModel) {
        ViewModelActionFunction(viewModel, 0).invoke()
        onDispose { ViewModelActionFunction(viewModel, 1).invoke() }
    }
    var tab by remember { mutableIntStateOf(0) }
    Column(Modifier.fillMaxSize()) {
        Text("Back", Modifier.clickable { viewModel.sendAction(GarreMexAction.BackClicked()) }.padding(16.dp))
        when (ui.screenState) {
            null, ScreenState.Loading -> Text("Loading…", Modifier.padding(16.dp))
            ScreenState.Error -> Text(
                "Couldn't load the match. Tap to retry.",
                Modifier.clickable { viewModel.sendAction(GarreMexAction.Retry()) }.padding(16.dp),
            )
            ScreenState.Content -> {
                Header(ui.matchHeaderUiState)
                Row(Modifier.fillMaxWidth()) {
                    tabs.forEachIndexed { index, title ->
                        Text(
                            title,
                            Modifier.weight(1f).clickable { tab = index }.padding(12.dp),
                            textAlign = TextAlign.Center,
                            fontWeight = if (index == tab) FontWeight.Bold else FontWeight.Normal,
                        )
                    }
                }
                HorizontalDivider()
                LazyColumn(Modifier.fillMaxSize()) {
                    when (tab) {
                        0 -> lineups(ui)
                        1 -> commentary(ui, viewModel)
                        2 -> timeline(ui)
                        3 -> stats(ui)
                        else -> standings(ui, urlBuilder)
                    }
                }
            }
        }
    }
}

@Composable
private fun Header(header: MatchHeaderUiState) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(header.homeTeam?.name.orEmpty(), Modifier.weight(1f), textAlign = TextAlign.End, fontWeight = FontWeight.Bold)
            val middle = if (header.status == StatusType.Upcoming || header.homeTeam == null) {
                header.kickoffTime
            } else {
                "${header.homeTeam?.score ?: 0} - ${header.awayTeam?.score ?: 0}"
            }
            Text(middle, Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
            Text(header.awayTeam?.name.orEmpty(), Modifier.weight(1f), fontWeight = FontWeight.Bold)
        }
        listOf(
            if (header.status == StatusType.Upcoming) header.kickoffDate else header.clock,
            header.halfTimeScore,
            listOf(header.venueName, header.venueCity).filter { it.isNotEmpty() }.joinToString(", "),
            if (header.attendance > 0) "Attendance: ${header.attendance}" else "",
            if (header.referee.isNotEmpty()) "Referee: ${header.referee}" else "",
        ).filter { it.isNotEmpty() }.forEach { Text(it) }
    }
}

private fun LazyListScope.lineups(ui: GarreMexUiState) {
    val lineups = ui.lineupsUiState
    if (lineups.homeLineup.starters.isEmpty() && lineups.awayLineup.starters.isEmpty()) {
        item { Text("Line-ups are not available yet", Modifier.padding(16.dp)) }
        return
    }
    listOf(lineups.homeLineup, lineups.awayLineup).forEach { team -> teamLineup(team) }
}

private fun LazyListScope.teamLineup(team: TeamLineupUiState) {
    item {
        val title = listOfNotNull(team.teamName.takeIf { it.isNotEmpty() }, team.formation).joinToString("  ")
        Text(title, Modifier.padding(start = 16.dp, top = 12.dp, bottom = 4.dp), fontWeight = FontWeight.Bold)
    }
    items(team.starters) { PlayerRow(it) }
    // The managers the staff call gave (none when it failed).
    val managers = team.managers.filterIsInstance<TeamOfficialDto>().mapNotNull { it.name?.display }
    if (managers.isNotEmpty()) {
        item { Text("Manager: ${managers.joinToString(", ")}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
    }
    if (team.substitutes.isNotEmpty()) {
        item { Text("Substitutes", Modifier.padding(start = 16.dp, top = 8.dp), fontWeight = FontWeight.Bold) }
        items(team.substitutes) { PlayerRow(it) }
    }
}

@Composable
private fun PlayerRow(player: LineupPlayerUiState) {
    // The player's fantasy points, when the fantasy feed had them.
    val points = player.score?.let { "  $it pts" }.orEmpty()
    Text("${player.shirtNumber}  ${player.name}${if (player.captain) " (C)" else ""}$points", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
}

private fun LazyListScope.commentary(ui: GarreMexUiState, viewModel: GarreMexViewModel) {
    val timeline = ui.timelineUiState
    if (timeline.items.isEmpty()) {
        item { Text("No commentary yet", Modifier.padding(16.dp)) }
        return
    }
    items(timeline.items) { item ->
        val (time, text) = when (item) {
            is PlayerTimelineItemUiState -> item.time to item.description.ifEmpty { "${item.mainPlayer.firstName} ${item.mainPlayer.lastName}" }
            is GenericTimelineItemUiState -> item.time to item.description
            is TeamTimelineItemUiState -> item.time to item.description
            else -> "" to item.toString()
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            Text(time, Modifier.padding(end = 12.dp), fontWeight = FontWeight.Bold)
            Text(text)
        }
    }
    if (timeline.hasMore) {
        item {
            Text(
                if (timeline.isLoadingMore) "Loading…" else "Load more",
                Modifier.fillMaxWidth().clickable { viewModel.sendAction(GarreMexAction.LoadMoreTimeline(timeline.pageInfo.page + 1)) }.padding(16.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}

private fun LazyListScope.stats(ui: GarreMexUiState) {
    val tab = ui.statsUiState
    val stats = tab.matchStats
    tab.headToHead.comparison.let { comparison ->
        item {
            Text("Head to head", Modifier.padding(start = 16.dp, top = 12.dp), fontWeight = FontWeight.Bold)
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
                Text("${comparison.homeWins}", Modifier.weight(1f))
                Text("Wins", Modifier.weight(2f), textAlign = TextAlign.Center)
                Text("${comparison.awayWins}", Modifier.weight(1f), textAlign = TextAlign.End)
            }
        }
    }
    headToHead(ui)
    // The match's stats after the head to head, each row drawn by the first commit's MatchStatsItem
    // (a live match's rows move to new values).
    // No stats (yet, or none from the server): one line instead of rows of zeros.
    if (stats == MatchStatsUiState.empty) item { Text("Match stats are not available", Modifier.padding(16.dp)) }
    else items(statRows) { index ->
        MatchStatsItem(stats, tab.homeTeam, tab.awayTeam, Modifier.padding(horizontal = 16.dp, vertical = 6.dp), tab.matchStatus == StatusType.Live, index)
    }
}

/**
 * The stats rows in the order the tab shows them, by MatchStatsItem's index: possession, shots, shots
 * on target, shot accuracy, passes, corners, offsides, saves, fouls, yellow and red cards.
 */
private val statRows = listOf(4, 5, 6, 3, 8, 9, 7, 10, 0, 1, 2)

/** The timeline: each event of the match's line-ups' players, with its minute. */
private fun LazyListScope.timeline(ui: GarreMexUiState) {
    val events = ui.matchHeaderUiState.events?.events.orEmpty().filterIsInstance<MatchEventUiState>()
    if (events.isEmpty()) {
        item { Text("No events yet", Modifier.padding(16.dp)) }
        return
    }
    items(events) { event ->
        val name = listOf(event.player.firstName, event.player.lastName).distinct().joinToString(" ")
        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp)) {
            Text(event.minute, Modifier.padding(end = 12.dp), fontWeight = FontWeight.Bold)
            Text("${event.type.name.lowercase().replace('_', ' ')}: $name")
        }
    }
}

/** The head to head: each team's form in the meetings and its recent matches. */
private fun LazyListScope.headToHead(ui: GarreMexUiState) {
    val headToHead = ui.statsUiState.headToHead
    listOfNotNull(headToHead.comparison.home, headToHead.comparison.away).forEach { team ->
        item { Text("${team.team.abbr} form: ${team.form.joinToString(" ")}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
    }
    headToHead.recentMatches.forEach { matches ->
        items(matches.filterIsInstance<RecentMatchUiState>()) { match ->
            Text("${match.result}  ${match.score}  v ${match.opponent?.abbr.orEmpty()}", Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
    }
}

/**
 * The league table of the match's season in the first commit's summary view, as the Table screen draws it:
 * the header (StickyHeaderContent), a row per team (IndexedItemsContent on SummaryUiEntity, the promotion and
 * relegation places marked) and the legend (ItemContent).
 */
private fun LazyListScope.standings(ui: GarreMexUiState, urlBuilder: UrlBuilder) {
    val standings = ui.standingsUiState
    val table = standings.table.filterIsInstance<StandingsEntryEntity>()
    if (table.isEmpty()) {
        item { Text("The table is not available", Modifier.padding(16.dp)) }
        return
    }
    val rows = table.map { summaryRow(urlBuilder, it) }
    val rowContent = IndexedItemsContent(standings.promotionCount, standings.relegationCount, 2, rows) {}
    item { StickyHeaderContent(2, false).render(this) }
    items(rows.size) { rowContent.render(this, it) }
    item { ItemContent.THIRD.render(this) }
}
