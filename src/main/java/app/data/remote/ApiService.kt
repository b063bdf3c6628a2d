/*
 * Sends Ktor GET requests for comp seasons, game weeks, paged content lists, single content items
 * and OpenID Connect user info, and decodes each response body into the method's return type.
 * Every method first gets a client from the EngineBuilder and a base URL from the UrlBuilder, then
 * fills in the path, query parameters or headers. The two constructor dependencies are the only
 * shared state, so the methods can be called in any order.
 */
package app.data.remote

import app.catalog.model.ApiType
import app.catalog.model.ContentDetail
import app.catalog.model.ContentType
import app.catalog.model.SortOrder
import app.clientconfig.EngineBuilder
import app.prisanix.PrisaNixDto
import app.prisanix.PrisaNixGameWeeksResponse
import app.content3.ContentDto
import app.content3.ContentResponse
import app.user.UserInfoResponse
import app.dates.DateUtils
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.appendPathSegments
import io.ktor.http.path
import kotlinx.datetime.LocalDateTime as PublishDate
import urls.UrlBuilder

/**
 * API client for comp season, content and user info requests.
 */
class ApiService(
    private val environment: UrlBuilder,
    private val httpClientProvider: EngineBuilder
) {
    /** Fetches a single comp season by its ID. */
    suspend fun getCompSeasons(prisaNixId: Long): PrisaNixDto {
        val httpClient = httpClientProvider.createDefaultEngine()
        val baseUrl = environment.apiBaseUrl()

        // Ktor's path() replaces any path the base URL carries rather than appending to it, so a
        // base of host/v1 becomes host/compseasons/42 for ID 42.
        return httpClient.get {
            url(baseUrl)

            url {
                path("compseasons", prisaNixId.toString())
            }
        }.body()
    }

    /** Fetches game weeks for a given comp season ID. */
    suspend fun getPrisaNixGameWeeks(prisaNixId: Long): PrisaNixGameWeeksResponse {
        val httpClient = httpClientProvider.createDefaultEngine()
        val baseUrl = environment.apiBaseUrl()

        return httpClient.get {
            url(baseUrl)

            url {
                path(
                    "current",
                    "compseasons",
                    prisaNixId.toString(),
                    "gameweeks"
                )
            }
        }.body()
    }

    /** Fetches a page of content from the content endpoint. */
    suspend fun getContentList(
        page: Int,
        pageSize: Int,
        title: String,
        tagNames: Collection<String>,
        references: Collection<String>,
        detail: ContentDetail,
        tagExpression: String?,
        referenceExpression: String?,
        forceNetworkFetch: Boolean,
        publishedBefore: PublishDate?,
        publishedAfter: PublishDate?,
        types: List<ContentType>,
        sortBy: SortOrder
    ): ContentResponse {
        // The forceNetworkFetch flag decides which client the builder returns.
        val httpClient = httpClientProvider.createEngine(forceNetworkFetch)
        // The CMS base URL is looked up with a fallback built from the environment's base domain,
        // and "/content/sportsapp" is then appended as plain text.
        val baseUrl = environment.baseUrlsRepo.resolveBaseUrl(
            ApiType.CMS,
            "https://api.sportsapp." + environment.baseDomain()
        ) + "/content/sportsapp"

        return httpClient.get {
            url(baseUrl)

            url {
                // Unlike path(), appendPathSegments keeps the "/content/sportsapp" prefix and adds
                // the title after it.
                appendPathSegments(
                    title
                )
            }

            // Page is zero-based here: page 2 with pageSize 20 sends offset 40 and limit 20.
            parameter("offset", page * pageSize)
            parameter("limit", pageSize)
            // Adds one repeated contentTypes parameter per type, and none when the list is empty.
            types.forEach { parameter("contentTypes", it.apiValue) }
            parameter("detail", detail.apiValue)
            // Adds one millisecond to the converted instant, so 1000 ms is sent as 1001, while
            // publishedAfter below is sent unchanged.
            if (publishedBefore != null) parameter(
                "publishedBefore",
                DateUtils.toMillis(publishedBefore) + 1
            )
            if (publishedAfter != null) parameter(
                "publishedAfter",
                DateUtils.toMillis(publishedAfter)
            )
            parameter("sort", sortBy.apiValue)
            // An empty collection joins to "", which is blank and so adds no parameter; ["a", "b"]
            // is sent as "a,b".
            tagNames.joinToString(",")
                .takeIf { it.isNotBlank() }
                ?.let { parameter("tagNames", it) }
            references.joinToString(",")
                .takeIf { it.isNotBlank() }
                ?.let { parameter("references", it) }
            // Null or blank expressions add no parameter.
            referenceExpression
                ?.takeIf { it.isNotBlank() }
                ?.let { parameter("referenceExpression", it) }
            tagExpression
                ?.takeIf { it.isNotBlank() }
                ?.let { parameter("tagExpression", it) }
        }.body()
    }

    /** Fetches a single content item by its API identifier. */
    suspend fun getContent(
        id: Long,
        type: ContentType,
        detail: ContentDetail,
        slug: String,
        forceNetworkFetch: Boolean
    ): ContentDto {
        val httpClient = httpClientProvider.createEngine(forceNetworkFetch)
        val baseUrl = environment.baseUrlsRepo.resolveBaseUrl(
            ApiType.CMS,
            "https://api.sportsapp." + environment.baseDomain()
        ) + "/content/sportsapp"

        return httpClient.get {
            url(baseUrl)

            url {
                // The path becomes base/type/slug/id, for example base/article/some-slug/42.
                appendPathSegments(
                    type.apiValue,
                    slug,
                    id.toString()
                )
            }

            parameter("detail", detail.apiValue)
        }.body()
    }

    /** Fetches game weeks for a comp season. */
    suspend fun getGameWeeksForPrisaNix(prisaNixId: Long): PrisaNixGameWeeksResponse {
        // Builds the same request as getPrisaNixGameWeeks.
        val httpClient = httpClientProvider.createDefaultEngine()
        val baseUrl = environment.apiBaseUrl()

        return httpClient.get {
            url(baseUrl)

            url {
                path(
                    "current",
                    "compseasons",
                    prisaNixId.toString(),
                    "gameweeks"
                )
            }
        }.body()
    }

    /** Fetches OpenID Connect user info from the SSO endpoint. */
    suspend fun getUserInfo(accessToken: String) : UserInfoResponse {
        // Always passes true, the same value the content methods pass when a network fetch is
        // forced.
        val httpClient = httpClientProvider.createEngine(true)
        // Plain concatenation, so a trailing slash on the SSO base URL would give a double slash.
        val baseUrl = buildString {
            append(environment.ssoBaseUrl())
            append("/protocol/openid-connect/userinfo")
        }

        return httpClient.get {
            url(baseUrl)

            // The token is inserted after "Bearer " as given, without checks or encoding.
            header(HttpHeaders.Authorization, "Bearer $accessToken")
        }.body()
    }
}
