/*
 * Stand-in server area: the league table (client: app.data.remote.StandingsApi), computed from
 * the comp season's played matches in stubs/data/football/matches.json (live ones too when
 * live=true): three points a win, one a draw, ordered by points, goal difference, goals scored.
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

object StandingsRoutes : Routes {
    private class Record {
        var played = 0; var won = 0; var drawn = 0; var lost = 0; var goalsFor = 0; var goalsAgainst = 0
        val points get() = won * 3 + drawn
        fun add(scored: Int, conceded: Int) {
            played++; goalsFor += scored; goalsAgainst += conceded
            when { scored > conceded -> won++; scored < conceded -> lost++; else -> drawn++ }
        }
        fun json(position: Int) = obj(
            "played" to played.json(), "won" to won.json(), "drawn" to drawn.json(), "lost" to lost.json(),
            "goalsFor" to goalsFor.json(), "goalsAgainst" to goalsAgainst.json(),
            "goalsDifference" to (goalsFor - goalsAgainst).json(), "points" to points.json(),
            "position" to position.json(),
        )
    }

    fun table(compSeason: Long, live: Boolean): JsonObject {
        val matches = MatchRoutes.stored().filter { it.long("gameweek.prisaNix.id") == compSeason }
        val counted = matches.filter { it.str("status") == "C" || (live && it.str("status") == "L") }
            .sortedBy { it.long("kickoff.millis") }
        val teamIds = matches.flatMap(MatchRoutes::teamIds).distinct()
        val overall = teamIds.associateWith { Record() }
        val home = teamIds.associateWith { Record() }
        val away = teamIds.associateWith { Record() }
        val form = teamIds.associateWith { mutableListOf<JsonObject>() }
        for (m in counted) {
            val (h, a) = MatchRoutes.teamIds(m)
            val hs = (m.long("teams.0.score") ?: 0).toInt()
            val aws = (m.long("teams.1.score") ?: 0).toInt()
            overall.getValue(h).add(hs, aws); home.getValue(h).add(hs, aws)
            overall.getValue(a).add(aws, hs); away.getValue(a).add(aws, hs)
            form.getValue(h) += m; form.getValue(a) += m
        }
        val order = teamIds.sortedWith(compareByDescending<Long> { overall.getValue(it).points }
            .thenByDescending { overall.getValue(it).goalsFor - overall.getValue(it).goalsAgainst }
            .thenByDescending { overall.getValue(it).goalsFor }
            .thenBy { FootballRoutes.team(it).str("name") })
        val entries = order.mapIndexed { i, id ->
            val next = matches.filter { it.str("status") == "U" && id in MatchRoutes.teamIds(it) }
                .minByOrNull { it.long("kickoff.millis")!! }
            val team = FootballRoutes.team(id)
            obj(
                "position" to (i + 1).json(),
                "startingPosition" to (i + 1).json(),
                "team" to team,
                "ground" to (team.at("grounds.0") ?: obj()),
                "overall" to overall.getValue(id).json(i + 1),
                "home" to home.getValue(id).json(i + 1),
                "away" to away.getValue(id).json(i + 1),
                // The last five played, latest first.
                "form" to JsonArray(form.getValue(id).takeLast(5).reversed().map(MatchRoutes::full)),
                "annotations" to JsonArray(emptyList()),
            ).let { if (next != null) it.with("next" to MatchRoutes.full(next)) else it }
        }
        val lastWeek = counted.mapNotNull { it.long("gameweek.gameweek") }.maxOrNull()
        return obj(
            "entries" to JsonArray(entries),
            "gameWeek" to (lastWeek ?: 0).json(),
        )
    }

    override fun register(r: Router) {
        r.get("/standings") { c ->
            val cs = c.long("compSeasons") ?: throw Fail(400, "compSeasons is required")
            val live = c.flag("live")
            obj(
                "prisaNix" to FootballRoutes.compSeason(cs),
                "live" to live.json(),
                "dynamicallyGenerated" to true.json(),
                "tables" to JsonArray(listOf(table(cs, live))),
                "timestamp" to obj("millis" to System.currentTimeMillis().json(), "gmtOffset" to 0.json()),
            )
        }
    }
}
