/*
 * Stand-in server area: the football data API's matches, one match and head to head (client:
 * app.data.remote.SplApiClient), from stubs/data/football/matches.json, each match's teams
 * filled in from teams.json; a match's live commentary from commentary.json; a played or live
 * match's team stats (client: remote.LeagueRemoteDataSource.getMatchStats) from matchstats.json.
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import java.time.LocalDate
import java.time.ZoneOffset

object MatchRoutes : Routes {
    private const val API = "/football/saudi-pro-league/football-data-api"

    /** The stored matches, as stored (teams by id only). */
    fun stored(): List<JsonObject> = StubData.array("football/matches.json")

    /** A match as the API gives it: each side's team is the whole team. */
    fun full(match: JsonObject): JsonObject {
        val sides = match["teams"] as? JsonArray ?: return match
        return match.with("teams" to JsonArray(sides.map { side ->
            val s = side.jsonObject
            s.with("team" to FootballRoutes.team(s.long("team.id")!!))
        }))
    }

    fun teamIds(match: JsonObject): List<Long> = listOfNotNull(match.long("teams.0.team.id"), match.long("teams.1.team.id"))

    /** Matches of a comp season by the list filters the app sends. */
    fun filter(c: Call): List<JsonObject> {
        val cs = c.long("compSeasons")
        val gameweeks = c.list("gameweeks")
        val teams = c.list("teams").map { it.toLong() }
        val statuses = c.list("statuses")
        val end = c.param("endDate")?.let { LocalDate.parse(it.take(10)).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() }
        val list = stored().filter { m ->
            (cs == null || m.long("gameweek.prisaNix.id") == cs) &&
                (gameweeks.isEmpty() || m.str("gameweek.gameweek") in gameweeks || m.str("gameweek.id") in gameweeks) &&
                (teams.isEmpty() || teamIds(m).any { it in teams }) &&
                (statuses.isEmpty() || m.str("status") in statuses) &&
                (end == null || (m.long("kickoff.millis") ?: 0) < end)
        }.sortedBy { it.long("kickoff.millis") }
        return if (c.param("sort").orEmpty().startsWith("desc", true)) list.reversed() else list
    }

    override fun register(r: Router) {
        r.get("$API/matches") { c ->
            StubData.page(filter(c).map(::full), c.int("page") ?: 0, c.int("pageSize") ?: 20)
        }
        r.get("$API/matches/{id}") { c -> full(stored().byId(c.pathLong("id"))) }
        // A match's live commentary, newest first, from stubs/data/football/commentary.json (by matchId).
        r.get("$API/lmtCommentary/{id}/{lang}") { c ->
            val id = c.pathLong("id")
            val entries = StubData.array("football/commentary.json").filter { it.long("matchId") == id }
                .sortedByDescending { it.long("time.secs") ?: 0L }
                .map { JsonObject(it.filterKeys { key -> key != "matchId" }) }
            obj("fixture" to full(stored().byId(id)), "events" to StubData.page(entries, c.int("page") ?: 0, c.int("pageSize") ?: 20))
        }
        // A match's team stats: {"entity": the match, "data": {teamId: {"stats": [{"name", "value"}]}}}.
        // Goals come from the match's score and a side's saves are the other side's shots on target
        // less its goals; the rest is stored per team in stubs/data/football/matchstats.json.
        r.get("/stats/match/{id}") { c ->
            val match = stored().byId(c.pathLong("id"))
            val sides = StubData.array("football/matchstats.json").firstOrNull { it.long("matchId") == match.long("id") }
                ?.let { it["teams"] as JsonArray }?.map { it.jsonObject } ?: throw Fail(404, "no stats for this match")
            val ids = teamIds(match)
            val data = ids.mapIndexed { i, team ->
                val other = ids[1 - i]
                val own = sides.byId(team, "teamId")
                val theirs = sides.byId(other, "teamId")
                val goals = match.long("teams.$i.score") ?: 0
                val saves = ((theirs.long("ontarget_scoring_att") ?: 0) - (match.long("teams.${1 - i}.score") ?: 0)).coerceAtLeast(0)
                val entries = own.filterKeys { it != "teamId" }.map { (name, value) -> obj("name" to name.json(), "value" to value) } +
                    obj("name" to "goals".json(), "value" to goals.json()) + obj("name" to "saves".json(), "value" to saves.json())
                team.toString() to obj("stats" to JsonArray(entries))
            }
            obj("entity" to full(match), "data" to obj(*data.toTypedArray()))
        }
        r.get("$API/head2head") { c ->
            val ids = c.list("teamIds").map { it.toLong() }
            if (ids.size != 2) throw Fail(400, "teamIds takes two ids")
            val (a, b) = ids
            val played = stored().filter { it.str("status") == "C" && teamIds(it).toSet() == setOf(a, b) }
                .sortedByDescending { it.long("kickoff.millis") }
            fun result(team: Long): JsonObject {
                var home = 0; var away = 0
                for (m in played) {
                    val home0 = m.long("teams.0.score") ?: 0
                    val away1 = m.long("teams.1.score") ?: 0
                    if (teamIds(m)[0] == team && home0 > away1) home++
                    if (teamIds(m)[1] == team && away1 > home0) away++
                }
                return obj("team" to FootballRoutes.team(team), "wins" to (home + away).json(),
                    "homeWins" to home.json(), "awayWins" to away.json())
            }
            val ra = result(a); val rb = result(b)
            obj(
                "matchesPlayed" to played.size.json(),
                "draws" to (played.size - ra.long("wins")!! - rb.long("wins")!!).json(),
                "teamResults" to JsonArray(listOf(ra, rb)),
                "fixtures" to StubData.page(played.map(::full), 0, 0),
            )
        }
    }
}
