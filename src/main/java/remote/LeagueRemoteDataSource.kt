/*
 * Fetches league match stats, player positions, ranked player and team stats, and player data over
 * HTTP GET, and decodes each JSON reply into the requested DTO type. Each method gets a client
 * from the injected EngineBuilder and sets the request URL. Most methods start from a base URL
 * supplied by UrlBuilder and then apply a second url step that adds the path. The class keeps no
 * state of its own beyond its two constructor dependencies.
 */
package remote

import app.clientconfig.EngineBuilder
import app.data.remote.UrlParamsBuilder
import app.data.remote.UrlPathLambda
import fantasy.FantasyDataDto
import fantasy.RslPlayerDataDto as PlayerDataDto
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import app.lambdas.DispatchingLambda
import app.model.PageRequest
import app.stats.StatType
import app.stats.TeamStatType
import app.stats.dto.MatchStatsDto
import app.stats.dto.RankedPlayersResponse
import app.stats.dto.RankedTeamsResponse
import urls.UrlBuilder

class LeagueRemoteDataSource(
    private val endpoints: UrlBuilder,
    private val httpClientProvider: EngineBuilder
) {
    /**
     * Fetch the stats of a single match.
     */
    suspend fun getMatchStats(matchId: Long): MatchStatsDto {
        val client = httpClientProvider.createEngine(true)
        return client.get {
            // The base URL is set first, and the path step on the next line then works on that
            // same URL builder.
            url(endpoints.apiBaseUrl())
            url(UrlPathLambda(matchId, 5))
        }.body<MatchStatsDto>()
    }

    /**
     * Fetch player's positions from the static files
     */
    suspend fun getPlayerPositions(): List<FantasyDataDto> {
        val client = httpClientProvider.createEngine(true)
        return client.get {
            // This absolute URL does not come from the endpoints base, so changing UrlBuilder does
            // not redirect this call.
            url("https://static-files.example/fantasy-data/player-positions/2024-25.json")
        }.body<List<FantasyDataDto>>()
    }

    /**
     * Fetch Ranked Players stats
     */
    suspend fun getRankedPlayers(
        statType: StatType,
        prisaNixId: Long,
        ignoreAlternateIds: Boolean,
        pageSize: PageRequest?,
        pageNumber: Int?,
        teamIds: String?,
        positionIds: String?,
        nations: String?
    ): RankedPlayersResponse {
        val client = httpClientProvider.createEngine(false)
        return client.get {
            url(endpoints.apiBaseUrl())
            url(DispatchingLambda(statType, 17) as io.ktor.http.URLBuilder.(io.ktor.http.URLBuilder) -> Unit)
            // compSeasons and altIds are always sent; each later filter is added only when its
            // argument is non-null, so a null leaves that query parameter out entirely.
            parameter("compSeasons", prisaNixId)
            parameter("altIds", ignoreAlternateIds)
            // Only the size field of the PageRequest goes onto the query string.
            pageSize?.let { parameter("pageSize", it.size) }
            pageNumber?.let { parameter("page", it) }
            teamIds?.let { parameter("teams", it) }
            positionIds?.let { parameter("positions", it) }
            nations?.let { parameter("nationalities", it) }
        }.body<RankedPlayersResponse>()
    }

    /**
     * Fetch Ranked Teams stats
     */
    suspend fun getRankedTeams(
        teamStatType: TeamStatType,
        prisaNixId: Long,
        ignoreAlternateIds: Boolean,
        pageSize: PageRequest,
        pageNumber: Int?
    ): RankedTeamsResponse {
        val client = httpClientProvider.createEngine(false)
        return client.get {
            url(endpoints.apiBaseUrl())
            url(DispatchingLambda(teamStatType, 18) as io.ktor.http.URLBuilder.(io.ktor.http.URLBuilder) -> Unit)
            parameter("compSeasons", prisaNixId)
            parameter("altIds", ignoreAlternateIds)
            // Unlike in getRankedPlayers, pageSize is non-nullable here, so it is sent on every
            // request.
            parameter("pageSize", pageSize.size)
            pageNumber?.let { parameter("page", it) }
        }.body<RankedTeamsResponse>()
    }

    /**
     * Fetch one page of players data from the integration origin
     */
    suspend fun getPlayersPage(pageNumber: Int): List<PlayerDataDto?> {
        val client = httpClientProvider.createEngine(true)
        return client.get {
            url(endpoints.integrationOriginUrl())
            // The list element type is nullable, so JSON null entries decode to null elements
            // rather than being dropped.
            url(PlayerPointsPath(pageNumber))
        }.body<List<PlayerDataDto?>>()
    }

    /**
     * Fetch all players data from the integration origin
     */
    suspend fun getAllPlayers(): List<PlayerDataDto?> {
        val client = httpClientProvider.createEngine(true)
        return client.get {
            url(endpoints.integrationOriginUrl())
            // This uses one fixed path with no page number, unlike the paged path used by
            // getPlayersPage.
            url(UrlParamsBuilder.playerPoints)
        }.body<List<PlayerDataDto?>>()
    }
}
