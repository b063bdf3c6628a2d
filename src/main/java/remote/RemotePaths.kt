package remote

import app.stats.StatType
import app.stats.TeamStatType
import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.path

/*
 * The URL paths LeagueRemoteDataSource builds for the ranked stats and the player points pages.
 * The first commit has them as branches of app.lambdas.DispatchingLambda (kinds 17 and 18) and
 * app.ui.compose2.ScreenLambda (kind 9), lambdas merged with unrelated screen code that can't
 * compile here; these hold those branches alone. Only the first builder is written.
 */

/** Mode 17 gives stats/ranked/players/<stat key>, any other mode stats/ranked/teams/<stat key>. */
class RankedStatsPath(private val target: Any, private val mode: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        when (mode) {
            17 -> builder.path("stats", "ranked", "players", (target as StatType).key)
            else -> builder.path("stats", "ranked", "teams", (target as TeamStatType).key)
        }
    }
}

/** Appends player/points/gameweek/<game week>, e.g. player/points/gameweek/7. */
class PlayerPointsPath(private val gameWeek: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        builder.appendPathSegments("player", "points", "gameweek", gameWeek.toString())
    }
}
