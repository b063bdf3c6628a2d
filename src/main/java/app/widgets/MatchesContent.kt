package app.widgets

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.entity.StatusType
import app.match.ui.MatchRowUiEntity
import app.matches.GameWeekClick
import app.matches.MatchAction
import app.matches.MatchClick
import app.matches.MatchesState
import app.matches.Refresh
import app.matches.TicketClick
import gameweek.model.GameWeekInfoEntity

/**
 * The matches content below the season selector (what [ContentWrapper] shows for
 * [MatchesScreenKind.Content]): the season's game weeks to pick from, then the chosen game week's
 * matches ([MatchesList]). Picking a game week sends GameWeekClick to [onAction].
 */
@Composable
fun MatchesContent(uiState: MatchesState, onAction: (MatchAction) -> Unit) {
    Column(Modifier.fillMaxSize()) {
        GameWeeks(uiState.gameWeeks.filterIsInstance<GameWeekInfoEntity>(), uiState.gameWeekSelected) { onAction(GameWeekClick(it)) }
        MatchesList(uiState, onAction)
    }
}

/**
 * The chosen game week's fixtures and results by date (what [ContentWrapper] shows for
 * [MatchesScreenKind.List]): a match sends MatchClick, its ticket link TicketClick; while nothing
 * shows, loading, the error with a retry (Refresh) or "No matches".
 */
@Composable
fun MatchesList(uiState: MatchesState, onAction: (MatchAction) -> Unit) {
    val rows = uiState.data.filterIsInstance<MatchRowUiEntity>()
    when {
        uiState.isLoading && rows.isEmpty() -> Text("Loading…", Modifier.padding(16.dp))
        uiState.error != null && rows.isEmpty() ->
            Text("Couldn't load the matches. Tap to retry.", Modifier.clickable { onAction(Refresh.instance) }.padding(16.dp))
        rows.isEmpty() -> Text("No matches", Modifier.padding(16.dp))
        else -> LazyColumn(Modifier.fillMaxSize()) {
            // One block per match date, in the order the rows come.
            rows.groupBy { it.kickoff.orEmpty() }.forEach { (date, dayRows) ->
                item {
                    Text(date, Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, bottom = 4.dp), fontWeight = FontWeight.Bold)
                }
                items(dayRows) { row ->
                    MatchRow(row, { onAction(MatchClick(row.matchId)) }) { url -> onAction(TicketClick(url)) }
                    HorizontalDivider()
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
