package app.entity

import app.model.Kickoff

/** The match status as the match centre reads it (Upcoming, Live, Completed, Unknown). */
typealias MatchStatus = StatusType

/** Kinds of match events the header shows. */
enum class EventType {
    GOAL, OWN_GOAL, PENALTY_GOAL, YELLOW_CARD, RED_YELLOW_CARD, RED_CARD, SUBSTITUTION, UNKNOWN;

    companion object {
        /** The header's kind for a match event of the football data API. */
        fun of(type: MatchEventType?): EventType = when (type) {
            MatchEventType.GOAL -> GOAL
            MatchEventType.OWN_GOAL -> OWN_GOAL
            MatchEventType.PENALTY -> PENALTY_GOAL
            else -> UNKNOWN
        }
    }
}

/**
 * Kinds of timeline (commentary) events, as the match centre's view model names them: the commentary
 * feed's kinds (commentary.EventType), whose ordinal 0 is a team event, 1 to 8 are player events and
 * the rest other events.
 */
typealias TimelineEventType = commentary.EventType

/** A text value (names are read as name.value). */
data class TextValue(val value: String)

data class MatchAltIds(val opta: String)

data class MatchClub(val optaId: String)

data class MatchTeamInfo(val colourKey: Any)

data class MatchTeamDetails(val id: Long, val name: String, val shortName: String, val club: MatchClub, val info: MatchTeamInfo)

/** One side of a match: the team and its score, and the football data API's side it was read from. */
data class MatchTeam(val team: MatchTeamDetails, val score: Int, val entity: FixtureTeamEntity)

data class LineupPlayer(
    val id: Long,
    val name: TextValue,
    val firstName: String,
    val lastName: String,
    val altIds: MatchAltIds,
    val shirtNumber: Int,
    val captain: Boolean,
    val isSubstitute: Boolean
)

/** One team's line-up: starters first, then substitutes. */
data class MatchLineup(val teamId: Long, val formation: String?, val players: List<LineupPlayer>)

/** A match event of the header (goal or card) with its minute label. */
data class MatchEvent(val id: Long, val type: EventType, val teamId: Long, val playerId: Long, val minute: MatchClock) {
    fun isGoal(): Boolean = type == EventType.GOAL || type == EventType.OWN_GOAL || type == EventType.PENALTY_GOAL
}

data class MatchClock(val label: String)

data class MatchScore(val homeScore: Int, val awayScore: Int)

data class MatchSeason(val id: Long, val label: String)

data class MatchGameweek(val id: Long, val number: Int, val season: MatchSeason)

data class MatchCompetition(val title: String)

data class MatchGround(val name: String, val city: String)

data class MatchOfficial(val role: String, val name: TextValue)

/** A match as the match centre reads it; built from the football data API's MatchEntity by [toMatch]. */
data class Match(
    val id: Long,
    val competition: MatchCompetition,
    val gameweek: MatchGameweek,
    val teams: List<MatchTeam>,
    val lineups: List<MatchLineup>,
    val status: MatchStatus,
    val kickoff: Kickoff,
    val score: MatchScore,
    val clock: MatchClock,
    val halfTimeScore: MatchScore,
    val events: List<MatchEvent>,
    val ground: MatchGround,
    val attendance: Int,
    val officials: List<MatchOfficial>
)

private fun app.model.NameEntity?.text(): TextValue {
    val display = this?.display
    return TextValue(if (!display.isNullOrBlank()) display else listOfNotNull(this?.first, this?.last).joinToString(" "))
}

private fun app.model.team.TeamEntity.toDetails(): MatchTeamDetails {
    val clubOpta = club?.altIds?.opta ?: altIds?.opta ?: ""
    return MatchTeamDetails(id, name ?: "", shortName ?: name ?: "", MatchClub(clubOpta), MatchTeamInfo(id))
}

private fun TeamSheetPlayerEntity.toLineupPlayer(substitute: Boolean) = LineupPlayer(
    id, name.text(), name?.first ?: "", name?.last ?: "", MatchAltIds(altIds?.opta ?: ""), matchShirtNumber, captain, substitute
)

/** The match centre's view of this match. */
fun MatchEntity.toMatch(): Match {
    val sides = (teams ?: emptyList<Any?>()).filterIsInstance<FixtureTeamEntity>()
    val matchTeams = sides.map { MatchTeam(it.team.toDetails(), it.score, it) }
    val lineups = (teamLists ?: emptyList<Any?>()).filterIsInstance<TeamListEntity>().map { list ->
        val starters = (list.lineup ?: emptyList<Any?>()).filterIsInstance<TeamSheetPlayerEntity>().map { it.toLineupPlayer(false) }
        val subs = (list.substitutes ?: emptyList<Any?>()).filterIsInstance<TeamSheetPlayerEntity>().map { it.toLineupPlayer(true) }
        MatchLineup(list.teamId, list.formation?.label?.takeIf { it.isNotEmpty() }, starters + subs)
    }
    val matchEvents = (events ?: emptyList<Any?>()).filterIsInstance<MatchEventEntity>().map {
        MatchEvent(it.id, EventType.of(it.type), it.teamId, it.personId, MatchClock(it.clock?.label ?: ""))
    }
    val home = matchTeams.firstOrNull()?.score ?: 0
    val away = matchTeams.lastOrNull()?.score ?: 0
    val season = gameWeek?.season
    return Match(
        id,
        MatchCompetition(season?.label ?: ""),
        MatchGameweek(gameWeek?.id ?: 0L, gameWeek?.gameWeek ?: 0, MatchSeason(season?.id ?: 0L, season?.label ?: "")),
        matchTeams,
        lineups,
        status ?: StatusType.Unknown,
        if (kickoff?.millis == null) Kickoff.TBC else Kickoff(kickoff.millis, kickoff.label),
        MatchScore(home, away),
        MatchClock(clock?.label ?: ""),
        MatchScore(halfTimeScore?.homeScore ?: 0, halfTimeScore?.awayScore ?: 0),
        matchEvents,
        MatchGround(ground?.name ?: "", ground?.city ?: ""),
        attendance,
        (matchOfficials ?: emptyList<Any?>()).filterIsInstance<MatchOfficialEntity>().map { MatchOfficial(it.role ?: "", it.name.text()) }
    )
}
