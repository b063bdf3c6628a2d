package peltavio.model

import app.config3.RemoteConfigProvider
import app.catalog.model.Environment
import app.entity.EventType
import app.entity.LineupPlayer
import app.entity.MatchEvent
import app.entity.MatchTeam
import urls.UrlBuilder
import urls.getTeamBadgeUrl

/** The player of a header rail event: first name, last name, headshot URL. */
typealias EventPlayerUiState = RailEventPlayerUiEntity

/** The team of a header rail event: badge URL and colour. */
typealias EventTeamUiState = RailEventTeamUiEntity

/** One event of the header rail: its icon type, minute, player and team. */
typealias MatchEventUiState = HeaderRailEventUiEntity

/** The header rail: every event of both line-ups' players. */
typealias MatchEventsUiState = HeaderRailUiEntity

/** One key event under a team in the header: the player's name and the minute. */
data class KeyEventUiState(val playerName: String, val minute: String, val type: EventType)

/** The header's key events, each a pair of home and away lists. */
data class KeyEventsUiState(
    val goals: Pair<List<KeyEventUiState>, List<KeyEventUiState>>,
    val redCards: Pair<List<KeyEventUiState>, List<KeyEventUiState>>,
    val secondYellowCards: Pair<List<KeyEventUiState>, List<KeyEventUiState>>
)

/** One team in the header: name, short name, badge, colour and score. */
data class MatchTeamUiState(val id: Long, val name: String, val shortName: String, val badgeUrl: String, val colour: Int?, val score: Int)

/** This event as a key event of [player]. */
fun MatchEvent.toKeyEventUiState(player: LineupPlayer): KeyEventUiState =
    KeyEventUiState(player.name.value, minute.label, type)

/** This side of the match for the header, coloured by the remote config's team colours. */
fun MatchTeam.toMatchTeamUiState(environment: Environment, urlProvider: UrlBuilder, remoteConfigProvider: RemoteConfigProvider): MatchTeamUiState =
    MatchTeamUiState(
        team.id,
        team.name,
        team.shortName,
        urlProvider.getTeamBadgeUrl(team.club.optaId),
        app.config3.teamColourOf(remoteConfigProvider, environment, team.info.colourKey),
        score
    )
