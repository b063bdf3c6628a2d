package app.data.remote

import app.clientconfig.EngineBuilder
import app.competition.CompetitionCompSeasonsResponse
import app.model.DetailLevel
import app.standings.StandingsResponse
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.path
import urls.UrlBuilder

/** API client for the standings and competition comp season endpoints. */
class StandingsApi(
    private val environment: UrlBuilder,
    private val httpClientProvider: EngineBuilder
) {

    /**
     * Fetches league standings for the given comp season.
     * @param comps Competition ID.
     * @param compSeasons Competition season ID.
     * @param detail Detail level.
     * @param altIds Include alternative IDs.
     * @param live Include live match data.
     */
    suspend fun getStandings(
        comps: Long,
        compSeasons: Long,
        detail: DetailLevel,
        altIds: Boolean,
        live: Boolean
    ): StandingsResponse {
        val httpClient = httpClientProvider.createEngine(true)
        val baseUrl = environment.apiBaseUrl()

        return httpClient.get {
            url(baseUrl)

            // UrlParamsBuilder is a (URLBuilder, URLBuilder) -> Unit, so it fits url's builder
            // block and sets the path to "standings".
            url(UrlParamsBuilder.standings)
            parameter("comps", comps)
            parameter("compSeasons", compSeasons)
            parameter("detail", detail.value)
            // Booleans go out as "true" or "false", and both flags are always sent.
            parameter("altIds", altIds)
            parameter("live", live)
        }.body()
    }

    /**
     * Fetches a list of competition seasons for the given competition.
     */
    suspend fun getCompSeasons(compId: Long): CompetitionCompSeasonsResponse {
        val httpClient = httpClientProvider.createDefaultEngine()
        val baseUrl = environment.apiBaseUrl()

        return httpClient.get {
            url(baseUrl)

            url {
                path("compseasons")
                // comps is added inside the url block and pageSize outside it; both end up as
                // query parameters.
                parameters.append("comps", compId.toString())
            }
            // One page of up to 1000 seasons is requested; nothing past the first page is fetched.
            parameter("pageSize", 1000)
        }.body()
    }
}
