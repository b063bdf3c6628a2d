/*
 * Builds and sends GET requests to a football data API and decodes each JSON reply into a typed
 * response. Every method gets a fresh client from the engine builder, resolves the base URL from
 * the URL builder, appends a path, adds query parameters and returns the decoded body. There is no
 * shared state between calls and no required call order.
 */
package app.data.remote

import app.clientconfig.EngineBuilder
import app.match.HeadToHeadResponse
import app.match.LiveCommentaryDto
import app.match.MatchDto
import app.match.MatchesResponse
import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder
import app.team.TeamStaffResponse
import app.team.TeamsResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.http.appendPathSegments
import urls.UrlBuilder

/**
 * Holds only the two providers; each request obtains its client and base URL at call time rather
 * than caching them.
 */
class SplApiClient(
    private val baseUrlProvider: UrlBuilder,
    private val httpClientProvider: EngineBuilder
) {
    suspend fun fetchMatches(
        comps: Long,
        compSeasons: Long,
        pageSize: PageRequest,
        sort: SortOrder,
        altIds: Boolean,
        provisional: Boolean,
        detail: DetailLevel,
        gameweeks: String?,
        teams: String?,
        endDate: String?,
        statuses: String?
    ): MatchesResponse {
        // Some methods ask for createEngine(true) and others for createDefaultEngine(), so callers
        // should keep each endpoint on the engine it already uses.
        val client = httpClientProvider.createEngine(true)
        val matchesPath = "/saudi-pro-league/football-data-api/matches"
        return client.get(baseUrlProvider.apiBaseUrl()) {
            // The slash-separated path string is split into separate segments when it is appended
            // after the base URL.
            url { appendPathSegments(matchesPath) }
            parameter("comps", comps)
            parameter("compSeasons", compSeasons)
            parameter("pageSize", pageSize.size)
            parameter("sort", sort.value)
            parameter("altIds", altIds)
            parameter("provisional", provisional)
            parameter("detail", detail.value)
            // Ktor's parameter() drops null values, so each null optional filter is left out of
            // the query entirely.
            parameter("gameweeks", gameweeks)
            parameter("teams", teams)
            parameter("endDate", endDate)
            parameter("statuses", statuses)
            // This is the only request here that sends the Account header.
            header("Account", "saudi-pro-league")
        }.body()
    }

    suspend fun fetchTeams(
        compSeasons: Long,
        comps: Long,
        pageSize: PageRequest,
        altIds: Boolean
    ): TeamsResponse {
        // The teams path has no league segment, unlike the match endpoints.
        val client = httpClientProvider.createDefaultEngine()
        return client.get(baseUrlProvider.apiBaseUrl()) {
            url { appendPathSegments("football-data-api", "teams") }
            parameter("comps", comps)
            parameter("compSeasons", compSeasons)
            parameter("pageSize", pageSize.size)
            parameter("altIds", altIds)
        }.body()
    }

    /**
     * The match ID is placed in the path, so only the detail level and altIds go in the query.
     */
    suspend fun fetchMatch(
        matchId: Long,
        detail: DetailLevel,
        altIds: Boolean
    ): MatchDto {
        val client = httpClientProvider.createEngine(true)
        val matchPath = "/saudi-pro-league/football-data-api/matches/$matchId"
        return client.get(baseUrlProvider.apiBaseUrl()) {
            url { appendPathSegments(matchPath) }
            parameter("detail", detail.value)
            parameter("altIds", altIds)
        }.body()
    }

    suspend fun fetchHeadToHead(
        comps: Long,
        teamAId: Long,
        teamBId: Long,
        altIds: Boolean
    ): HeadToHeadResponse {
        val client = httpClientProvider.createEngine(true)
        return client.get(baseUrlProvider.apiBaseUrl()) {
            url { appendPathSegments("saudi-pro-league", "football-data-api", "head2head") }
            parameter("comps", comps)
            // Both team IDs go in one comma-joined value, in argument order; for IDs 12 and 34 the
            // query carries teamIds=12,34.
            parameter("teamIds", listOf(teamAId, teamBId).joinToString(","))
            parameter("altIds", altIds)
        }.body()
    }

    suspend fun fetchLiveCommentary(
        matchId: Long,
        page: Int,
        lang: String,
        pageSize: PageRequest,
        sort: SortOrder,
        altIds: Boolean
    ): LiveCommentaryDto {
        val client = httpClientProvider.createEngine(true)
        // The match ID and language are placed in the path, so an empty or slash-containing lang
        // would change the resulting path.
        val commentaryPath = "/saudi-pro-league/football-data-api/lmtCommentary/$matchId/$lang"
        return client.get(baseUrlProvider.apiBaseUrl()) {
            url { appendPathSegments(commentaryPath) }
            parameter("pageSize", pageSize.size)
            parameter("page", page)
            parameter("sort", sort.value)
            parameter("altIds", altIds)
        }.body()
    }

    suspend fun fetchTeamStaff(
        prisaNixId: Long,
        teamId: Long,
        date: String?,
        altIds: Boolean
    ): TeamStaffResponse {
        val client = httpClientProvider.createDefaultEngine()
        return client.get(baseUrlProvider.apiBaseUrl()) {
            url {
                // The segments are ordered team first, then season; for teamId 5 and prisaNixId 9
                // this appends teams/5/compseasons/9/staff, even though the parameters are
                // declared in the opposite order.
                appendPathSegments(
                    "teams",
                    teamId.toString(),
                    "compseasons",
                    prisaNixId.toString(),
                    "staff"
                )
            }
            // A null date is omitted from the query.
            parameter("date", date)
            parameter("altIds", altIds)
        }.body()
    }
}
