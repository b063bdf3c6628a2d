package ui.matchstats

import app.catalog.model.Environment
import app.config3.RemoteConfigProvider
import app.config3.teamColourOf
import app.entity.Match
import app.entity.MatchTeam
import app.entity.TeamResultEntity
import com.drametor.spl.R
import urls.UrlBuilder
import urls.getTeamBadgeUrl

/**
 * One team at the top of the stats tab, as the match centre's view model names it: name (in the
 * abbr slot), colour and badge.
 */
typealias StatsTeamUiState = StatsTeamUiEntity

/** One team's head-to-head record: wins over the other side and its recent form. */
data class TeamStatsUiState(val team: StatsTeamUiState, val wins: Int, val homeWins: Int, val awayWins: Int, val played: Int, val form: List<String>)

/** Both teams' head-to-head records. */
data class TeamComparisonUiState(val home: TeamStatsUiState?, val away: TeamStatsUiState?, val homeWins: Int, val awayWins: Int) {
    companion object {
        val EMPTY = TeamComparisonUiState(null, null, 0, 0)
    }
}

/** A past match of one team: the opponent, the score and the team's result (W, D or L). */
data class RecentMatchUiState(val matchId: Long, val opponent: StatsTeamUiState?, val score: String, val result: String, val kickoffMillis: Long?)

/** The head-to-head section: the comparison and each team's recent matches (home first). */
data class HeadToHeadUiEntity(val comparison: TeamComparisonUiState, val recentMatches: List<List<Any>>) {
    companion object {
        /** No comparison and no recent matches (the stats tab's default). */
        @JvmField
        val empty = HeadToHeadUiEntity(TeamComparisonUiState.EMPTY, emptyList())
    }
}

/** The head-to-head section, as the match centre's view model names it. */
typealias HeadToHeadUiState = HeadToHeadUiEntity

/** The match stats, each a pair of home and away values, as the match centre's view model names them. */
typealias MatchStatsUiState = MatchStatsUiEntity

/** This side of the match for the stats tab (the first commit's TeamUiEntityMapper.fromTeam on its fixture side). */
fun MatchTeam.toStatsTeamUiState(environment: Environment, urlProvider: UrlBuilder, remoteConfigProvider: RemoteConfigProvider): StatsTeamUiState =
    TeamUiEntityMapper.fromTeam(entity, environment, urlProvider, remoteConfigProvider)

/** This head-to-head record for the stats tab; [forms] holds each team's recent results by team id. */
fun TeamResultEntity.toTeamStatsUiState(
    environment: Environment,
    urlProvider: UrlBuilder,
    remoteConfigProvider: RemoteConfigProvider,
    forms: Map<Long, List<String>>
): TeamStatsUiState {
    val clubOpta = team.club?.altIds?.opta ?: team.altIds?.opta ?: ""
    val statsTeam = StatsTeamUiState(team.name ?: "", teamColourOf(remoteConfigProvider, environment, team.id) ?: R.color.default_team_colour, urlProvider.getTeamBadgeUrl(clubOpta))
    return TeamStatsUiState(statsTeam, wins, homeWins, awayWins, 0, forms[team.id] ?: emptyList())
}

/** This past match seen from team [teamId]: the opponent, the score and W, D or L. */
fun Match.toRecentMatchUiState(environment: Environment, urlProvider: UrlBuilder, remoteConfigProvider: RemoteConfigProvider, teamId: Long): RecentMatchUiState {
    val own = teams.firstOrNull { it.team.id == teamId }
    val other = teams.firstOrNull { it.team.id != teamId }
    val result = when {
        own == null || other == null -> ""
        own.score > other.score -> "W"
        own.score < other.score -> "L"
        else -> "D"
    }
    return RecentMatchUiState(
        id,
        other?.toStatsTeamUiState(environment, urlProvider, remoteConfigProvider),
        "${score.homeScore}-${score.awayScore}",
        result,
        kickoff.millis
    )
}
