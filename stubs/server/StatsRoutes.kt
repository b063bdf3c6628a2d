/*
 * Stand-in server area: the football data API's ranked stats for the stats hub (client:
 * remote.LeagueRemoteDataSource, getRankedPlayers and getRankedTeams). Player values come from
 * stubs/data/football/playerstats.json for the asked comp season; team values are the team's
 * results in that season's played matches (wins, losses, clean sheets, goals) or else the sum of
 * its players' values. Entries are ordered by value, highest first, and tied values share a rank.
 */
package stubs.server

import kotlinx.serialization.json.JsonObject

object StatsRoutes : Routes {
    private fun playerStats(): List<JsonObject> = StubData.array("football/playerstats.json")

    /** Each player of the season: the staff entry (with its team and nation) and its stats. */
    private fun players(cs: Long): List<Pair<JsonObject, JsonObject>> {
        val staff = StubData.array("football/staff.json").filter { it.long("playerId") != null }
        return playerStats().mapNotNull { p ->
            val stats = p.at("seasons.$cs") as? JsonObject ?: return@mapNotNull null
            val person = staff.byId(p.long("playerId")!!, "playerId")
            val owner = JsonObject(person - "teamId").with(
                "currentTeam" to FootballRoutes.team(person.long("teamId")!!),
                "nationalTeam" to p.at("nationalTeam")!!,
            )
            owner to stats
        }
    }

    /** A team's value from the season's played matches, or null when the stat is not a result. */
    private fun result(team: Long, stat: String, cs: Long): Int? {
        val played = MatchRoutes.stored().filter {
            it.long("gameweek.prisaNix.id") == cs && it.str("status") == "C" && team in MatchRoutes.teamIds(it)
        }
        val scores = played.map { m ->
            val home = MatchRoutes.teamIds(m)[0] == team
            val us = m.long(if (home) "teams.0.score" else "teams.1.score") ?: 0
            val them = m.long(if (home) "teams.1.score" else "teams.0.score") ?: 0
            us to them
        }
        return when (stat) {
            "wins" -> scores.count { it.first > it.second }
            "losses" -> scores.count { it.first < it.second }
            "clean_sheet" -> scores.count { it.second == 0L }
            "goals" -> scores.sumOf { it.first }.toInt()
            else -> null
        }
    }

    /** The API's answer: entries ranked by value (ties share a rank), one page of them. */
    private fun ranked(entity: String, stat: String, rows: List<Pair<JsonObject, Number>>, c: Call): JsonObject {
        val sorted = rows.sortedWith(compareByDescending<Pair<JsonObject, Number>> { it.second.toDouble() }
            .thenBy { it.first.str("name.display") ?: it.first.str("name") })
        val content = sorted.map { (owner, value) ->
            obj(
                "name" to stat.json(),
                "description" to stat.json(),
                "owner" to owner,
                "rank" to (1 + sorted.count { it.second.toDouble() > value.toDouble() }).json(),
                "value" to value.toDouble().json(),
            )
        }
        return obj("entity" to entity.json(), "stats" to StubData.page(content, c.int("page") ?: 0, c.int("pageSize") ?: 20))
    }

    override fun register(r: Router) {
        r.get("/stats/ranked/players/{stat}") { c ->
            val cs = c.long("compSeasons") ?: throw Fail(400, "compSeasons is required")
            FootballRoutes.compSeason(cs)
            val stat = c.path("stat")
            val teams = c.list("teams")
            val positions = c.list("positions").map { it.take(1).uppercase() }
            val nations = c.list("nationalities")
            val rows = players(cs).filter { (owner, _) ->
                (teams.isEmpty() || owner.str("currentTeam.id") in teams) &&
                    (positions.isEmpty() || owner.str("latestPosition") in positions) &&
                    (nations.isEmpty() || owner.str("nationalTeam.isoCode") in nations)
            }.mapNotNull { (owner, stats) -> stats.long(stat)?.let { owner to it } }
            ranked("player", stat, rows, c)
        }
        r.get("/stats/ranked/teams/{stat}") { c ->
            val cs = c.long("compSeasons") ?: throw Fail(400, "compSeasons is required")
            FootballRoutes.compSeason(cs)
            val stat = c.path("stat")
            val players = players(cs)
            val rows = FootballRoutes.teams().mapNotNull { team ->
                val id = team.long("id")!!
                val value = result(id, stat, cs) ?: players.filter { it.first.long("currentTeam.id") == id }
                    .mapNotNull { it.second.long(stat) }.takeIf { it.isNotEmpty() }?.sum()
                value?.let { team to it }
            }
            ranked("team", stat, rows, c)
        }
    }
}
