package lineups

import app.entity.MatchEvent
import app.entity.MatchLineup
import urls.UrlBuilder
import urls.getPlayerImageUrl

/** One player of a line-up with the events they had and their score, if any. */
data class LineupPlayerUiState(
    val id: Long,
    val name: String,
    val shirtNumber: Int,
    val imageUrl: String,
    val captain: Boolean,
    val events: List<MatchEvent>,
    val score: Any?
)

/** One team's line-up: starters, substitutes, managers and formation. */
data class TeamLineupUiState(
    val teamName: String = "",
    val formation: String? = null,
    val starters: List<LineupPlayerUiState> = emptyList(),
    val substitutes: List<LineupPlayerUiState> = emptyList(),
    val managers: List<Any> = emptyList()
) {
    companion object {
        val EMPTY = TeamLineupUiState()
    }
}

/**
 * This line-up for the line-ups tab: each player gets their own events of [events] and the score of
 * [scores] at their position in the line-up (none when the list is shorter).
 */
fun MatchLineup.toTeamLineupUiState(
    teamName: String,
    managers: List<Any>,
    events: List<MatchEvent>,
    scores: List<Any>,
    urlProvider: UrlBuilder
): TeamLineupUiState {
    val players = players.mapIndexed { index, player ->
        player to LineupPlayerUiState(
            player.id,
            player.name.value,
            player.shirtNumber,
            urlProvider.getPlayerImageUrl(player.altIds.opta),
            player.captain,
            events.filter { it.playerId == player.id },
            scores.getOrNull(index)
        )
    }
    return TeamLineupUiState(
        teamName,
        formation,
        players.filter { !it.first.isSubstitute }.map { it.second },
        players.filter { it.first.isSubstitute }.map { it.second },
        managers
    )
}
