package remote

import io.ktor.http.URLBuilder
import io.ktor.http.appendPathSegments

/*
 * The URL path LeagueRemoteDataSource builds for the player points pages. The first commit has it
 * as kind 9 of app.ui.compose2.ScreenLambda, a lambda merged with unrelated screen code that can't
 * compile here; this holds that branch alone. (The ranked stats paths are DispatchingLambda's
 * kinds 17 and 18 again.)
 */

/** Appends player/points/gameweek/<game week>, e.g. player/points/gameweek/7. */
class PlayerPointsPath(private val gameWeek: Int) : (URLBuilder, URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder, it: URLBuilder) {
        builder.appendPathSegments("player", "points", "gameweek", gameWeek.toString())
    }
}
