/*
 * Stand-in server area: the football data API's competition seasons, game weeks, teams and team
 * staff (clients: app.data.remote.ApiService, StandingsApi, SplApiClient), from
 * stubs/data/football.
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Every season, game week, team and staff list comes from the files under stubs/data/football, and
 * single seasons and teams are looked up by id through byId.
 */
object FootballRoutes : Routes {
    fun teams(): List<JsonObject> = StubData.array("football/teams.json")
    fun compSeasons(): List<JsonObject> = StubData.array("football/compseasons.json")
    /**
     * A game week belongs to a season through its prisaNix.id, so a season with no weeks gives an
     * empty list.
     */
    fun gameWeeks(compSeason: Long): List<JsonObject> =
        StubData.array("football/gameweeks.json").filter { it.long("prisaNix.id") == compSeason }

    fun team(id: Long): JsonObject = teams().byId(id)
    fun compSeason(id: Long): JsonObject = compSeasons().byId(id)

    /**
     * The season object itself is embedded under prisaNix, beside its game weeks.
     */
    private fun gameWeeksResponse(cs: Long) =
        obj("prisaNix" to compSeason(cs), "gameweeks" to JsonArray(gameWeeks(cs)))

    /** The game week the season is at, from its currentGameWeek. */
    private fun currentGameWeek(cs: Long): JsonObject {
        // The season's currentGameWeek.gameweek is matched against each week's gameweek field; for
        // example, 12 picks the week numbered 12, and a number that no week carries answers 404.
        val number = compSeason(cs).long("currentGameWeek.gameweek")
        return gameWeeks(cs).firstOrNull { it.long("gameweek") == number } ?: throw Fail(404)
    }

    override fun register(r: Router) {
        r.get("/compseasons") { c ->
            val comp = c.long("comps")
            // Without comps, all seasons are listed; with it, only those whose competition.id
            // equals it.
            val list = compSeasons().filter { comp == null || it.long("competition.id") == comp }
            StubData.page(list, c.int("page") ?: 0, c.int("pageSize") ?: 20)
        }
        r.get("/competitions/{id}/compseasons") { c ->
            StubData.page(compSeasons().filter { it.long("competition.id") == c.pathLong("id") }, 0, 0)
        }
        r.get("/compseasons/{id}") { c -> compSeason(c.pathLong("id")) }
        r.get("/compseasons/{id}/gameweeks") { c -> gameWeeksResponse(c.pathLong("id")) }
        // This path answers exactly as /compseasons/{id}/gameweeks does.
        r.get("/current/compseasons/{id}/gameweeks") { c -> gameWeeksResponse(c.pathLong("id")) }
        r.get("/compseasons/{id}/gameweeks/current") { c -> currentGameWeek(c.pathLong("id")) }
        r.get("/football/football-data-api/teams") { c ->
            c.long("compSeasons")?.let { compSeason(it) }
            StubData.page(teams(), c.int("page") ?: 0, c.int("pageSize") ?: 20)
        }
        r.get("/football/teams/{team}/compseasons/{cs}/staff") { c ->
            val teamId = c.pathLong("team")
            val staff = StubData.array("football/staff.json").filter { it.long("teamId") == teamId }
            // Staff entries with a role count as officials and those without as players, and
            // teamId is removed from each.
            fun role(official: Boolean) = JsonArray(staff.filter { (it.str("role") != null) == official }
                .map { JsonObject(it - "teamId") })
            obj(
                "prisaNix" to compSeason(c.pathLong("cs")),
                "team" to team(teamId),
                "players" to role(false),
                "officials" to role(true),
            )
        }
    }
}
