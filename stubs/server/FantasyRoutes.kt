/*
 * Stand-in server area: the fantasy game's integration origin (client: remote.LeagueRemoteDataSource.getPlayersPage
 * and getAllPlayers, at urls.UrlBuilder.integrationOriginUrl(), which the "INTEGRATION" setting points here): each
 * player's fantasy points in one game week, and each player's average over the game weeks, from
 * stubs/data/fantasy/playerpoints.json (per player: its ids, names and points by game week).
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlin.math.roundToInt

object FantasyRoutes : Routes {
    private fun players(): List<JsonObject> = StubData.array("fantasy/playerpoints.json")

    /** A player as the feed gives it (RslPlayerDataDto's six fields) with [points]. */
    private fun player(p: JsonObject, points: Int): JsonObject = obj(
        "optaId" to p.str("optaId")!!.json(), "rslId" to p.str("rslId")!!.json(), "firstName" to p.str("firstName")!!.json(),
        "lastName" to p.str("lastName")!!.json(), "displayName" to p.str("displayName")!!.json(), "points" to points.json(),
    )

    override fun register(r: Router) {
        // PlayerPointsPath: appended to the origin's path; a game week a player has no points in counts 0.
        r.get("/player/points/gameweek/{week}") { c ->
            val week = c.pathLong("week")
            JsonArray(players().map { player(it, it.long("gameweeks.$week")?.toInt() ?: 0) })
        }
        // UrlParamsBuilder.playerPoints: the average of the player's game weeks, rounded.
        r.get("/player/points/average") { _ ->
            JsonArray(players().map { p ->
                val weeks = (p["gameweeks"] as JsonObject).values.map { it.primitive().int }
                player(p, if (weeks.isEmpty()) 0 else weeks.average().roundToInt())
            })
        }
    }
}
