package common

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.entity.StatusType
import app.match.ui.MatchRowUiEntity
import app.matches.GameWeekClick
import app.matches.GoToGarreMex
import app.matches.GoToWebView
import app.matches.MatchClick
import app.matches.MatchesState
import app.matches.Pause
import app.matches.Refresh
import app.matches.Resume
import app.matches.SwitchSeason
import app.matches.TicketClick
import app.navigation.DeepLinkNavigator
import app.navigation.locals.ScoreQuery
import app.routes.GarreMexMainRoute
import com.drametor.spl.matches.screens.MatchesViewModel
import gameweek.model.GameWeekInfoEntity
import analytics.ScreenModule
import analytics.ScreenNavigator
import app.navigation3.MatchesScreen as MatchesScreenView

/**
 * The matches tab: the season's game weeks to pick from, and the chosen game week's fixtures and
 * results by date. A match opens the match centre, a ticket link the browser, as the view model's
 * effects (GoToGarreMex, GoToWebView) ask.
 */
@Composable
fun MatchesScreen(viewModel: MatchesViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val matches = state as MatchesState
    val navController = ScoreQuery.query.current as NavHostController
    val context = LocalContext.current
    // Sends the matches tab's screen view (app.navigation3.MatchesScreen) once the screen enters composition, through
    // the screen navigator MainActivityContent provides (analytics.ScreenModule.screens).
    val screens = ScreenModule.screens.current as ScreenNavigator
    LaunchedEffect(screens) { screens.navigate(MatchesScreenView.INSTANCE) }
    LaunchedEffect(viewModel) {
        viewModel.actionsFlow.collect { effect ->
            when (effect) {
                // The route takes the match id as a string.
                is GoToGarreMex -> DeepLinkNavigator(navController).navigateToRoute(GarreMexMainRoute(effect.matchId.toString()), false)
                is GoToWebView -> context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse(effect.link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }
    // Polling runs only while the list shows.
    DisposableEffect(viewModel) {
        viewModel.sendAction(Resume.instance)
        onDispose { viewModel.sendAction(Pause.instance) }
    }
    val rows = matches.data.filterIsInstance<MatchRowUiEntity>()
    Column(Modifier.fillMaxSize()) {
        SeasonSelector(matches.seasons, matches.selectedSeasonId) { viewModel.sendAction(SwitchSeason(it.id.toLong())) }
        GameWeeks(matches.gameWeeks.filterIsInstance<GameWeekInfoEntity>(), matches.gameWeekSelected) {
            viewModel.sendAction(GameWeekClick(it))
        }
        when {
            matches.isLoading && rows.isEmpty() -> Text("Loading…", Modifier.padding(16.dp))
            matches.error != null && rows.isEmpty() ->
                Text("Couldn't load the matches. Tap to retry.", Modifier.clickable { viewModel.sendAction(Refresh.instance) }.padding(16.dp))
            rows.isEmpty() -> Text("No matches", Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize()) {
                // One block per match date, in the order the rows come.
                rows.groupBy { it.kickoff.orEmpty() }.forEach { (date, dayRows) ->
                    item {
                        Text(date, Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, bottom = 4.dp), fontWeight = FontWeight.Bold)
                    }
                    items(dayRows) { row ->
                        MatchRow(row, { viewModel.sendAction(MatchClick(row.matchId)) }) { url -> viewModel.sendAction(TicketClick(url)) }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}

/** The game weeks in a row; the selected one shows as "Matchweek n" above them. */
@Composable
private fun GameWeeks(gameWeeks: List<GameWeekInfoEntity>, selected: GameWeekInfoEntity?, onClick: (GameWeekInfoEntity) -> Unit) {
    if (selected != null) {
        Text("Matchweek ${selected.gameWeek}", Modifier.padding(16.dp), fontWeight = FontWeight.Bold)
    }
    LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        items(gameWeeks) { gameWeek ->
            val isSelected = gameWeek.id == selected?.id
            Text(
                if (isSelected) "[MW ${gameWeek.gameWeek}]" else "MW ${gameWeek.gameWeek}",
                Modifier.clickable { onClick(gameWeek) }.padding(8.dp),
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/** One match: home team, score (or kick-off time) and away team; live matches show their clock. */
@Composable
private fun MatchRow(row: MatchRowUiEntity, onClick: () -> Unit, onTicket: (String) -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(row.homeTeam?.name.orEmpty(), Modifier.weight(1f), textAlign = TextAlign.End)
            val middle = when (row.matchStatus) {
                StatusType.Upcoming, StatusType.Unknown -> row.startTime.orEmpty()
                else -> "${row.homeTeam?.score ?: 0} - ${row.awayTeam?.score ?: 0}"
            }
            Text(middle, Modifier.padding(horizontal = 12.dp), fontWeight = FontWeight.Bold)
            Text(row.awayTeam?.name.orEmpty(), Modifier.weight(1f))
        }
        when {
            row.matchStatus == StatusType.Live -> Text("Live ${row.clock}", Modifier.align(Alignment.CenterHorizontally))
            row.matchStatus == StatusType.Completed -> Text("FT", Modifier.align(Alignment.CenterHorizontally))
            row.matchStatus == StatusType.Upcoming && !row.ticketUrl.isNullOrEmpty() ->
                Text("Tickets", Modifier.align(Alignment.CenterHorizontally).clickable { onTicket(row.ticketUrl) })
        }
    }
}
