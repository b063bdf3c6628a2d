/*
 * Stand-in for the league's servers, which can't be had here: the football data API (matches,
 * teams, comp seasons, standings, stats), the content API, and the content items' placeholder images (/images/<file>, from stubs/data/images), and the
 * stories' interaction pages (/interactions/<file>, HTML from stubs/data/interactions).
 * It runs in-process on the JDK's HTTP server at 127.0.0.1 on a free port, and answers
 * from the data files under stubs/data, computed from each request's path and parameters. The
 * sign-in (SSO) realm (SsoRoutes: the sign-in page, token and user info endpoints) answers on a
 * second server, the JDK's HTTPS server at another free port (ssoBaseUrl).
 *
 * Conventions, for every part that adds its paths:
 * - One small file per API area in package stubs.server, holding an `object XxxRoutes : Routes`
 *   whose `register(r)` adds its paths with `r.get("/football/teams/{id}/staff") { call -> ... }`.
 *   Add the object to AREAS below; that is the only shared line.
 * - Paths are the whole request path exactly as the app's client sends it. Mind Ktor: in a
 *   `url { path(...) }` block the segments replace the base URL's path ("/football" of
 *   UrlBuilder.apiBaseUrl() is dropped, giving "/standings"), while `appendPathSegments(...)`
 *   adds to it ("/football/saudi-pro-league/..."). `{name}` matches one segment, read by
 *   `call.path("name")`; when several patterns match, the one with most fixed segments wins.
 *   Query values: `call.param`, `call.long`, `call.int`, `call.flag`, `call.list` (comma-separated
 *   or repeated).
 * - A handler returns a JsonElement (sent as 200 application/json), or throws `Fail(status)`
 *   for an error status; an unknown path answers 404.
 * - Data lives in stubs/data/<area>/<name>.json, read with `StubData.json("area/file.json")`; answers
 *   are computed from it (filters, paging, sorting, sums), never a canned answer per test.
 *   StubData also has the shared helpers (paging, field readers).
 * - `StandInServer.start()` starts it (tests and the start command); `baseUrl` is what the app's
 *   own settings are pointed at: write `settings(baseUrl)` into the app's default SharedPreferences
 *   ("<package>_preferences", which prefs.SettingsStore wraps) before the app reads them;
 *   `stop()` ends it.
 */
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** One API area's paths. */
interface Routes {
    fun register(r: Router)
}

/** Ends a request with an HTTP error status. */
class Fail(val status: Int, message: String = "error $status") : RuntimeException(message)

/** One request, as a handler sees it. */
class Call(
    val method: String,
    val pathValues: Map<String, String>,
    val query: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: String
) {
    fun path(name: String): String = pathValues.getValue(name)
    fun pathLong(name: String): Long = path(name).toLongOrNull() ?: throw Fail(400, "bad $name")
    fun param(name: String): String? = query[name]?.lastOrNull()
    fun long(name: String): Long? = param(name)?.let { it.toLongOrNull() ?: throw Fail(400, "bad $name") }
    fun int(name: String): Int? = long(name)?.toInt()
    fun flag(name: String): Boolean = param(name).toBoolean()

    /** A list parameter: repeated, or comma-separated in one value; blanks dropped. */
    fun list(name: String): List<String> =
        query[name].orEmpty().flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    /** A header, by case-insensitive name. */
    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value
}

/** Collects the paths of all areas and matches a request to one. */
class Router {
    private class Entry(val method: String, val segments: List<String>, val handler: (Call) -> JsonElement)

    private val entries = mutableListOf<Entry>()

    fun get(pattern: String, handler: (Call) -> JsonElement) = add("GET", pattern, handler)
    fun post(pattern: String, handler: (Call) -> JsonElement) = add("POST", pattern, handler)
    fun put(pattern: String, handler: (Call) -> JsonElement) = add("PUT", pattern, handler)

    private fun add(method: String, pattern: String, handler: (Call) -> JsonElement) {
        entries += Entry(method, split(pattern), handler)
    }

    fun handle(
        method: String, path: String, query: Map<String, List<String>>, headers: Map<String, String>, body: String
    ): JsonElement {
        val segments = split(path)
        // Of the patterns that match, the one with the most fixed segments wins, so "/standings"
        // goes before "/{kind}" whatever the order of registration.
        val found = entries.filter { it.method == method && it.segments.size == segments.size }
            .mapNotNull { e ->
                val values = HashMap<String, String>()
                val matches = e.segments.indices.all { i ->
                    val p = e.segments[i]
                    if (p.startsWith("{") && p.endsWith("}")) {
                        values[p.substring(1, p.length - 1)] = segments[i]; true
                    } else p == segments[i]
                }
                if (matches) e to values else null
            }
            .maxByOrNull { (e, values) -> e.segments.size - values.size }
            ?: throw Fail(404, "no stand-in path $method $path")
        return found.first.handler(Call(method, found.second, query, headers, body))
    }

    private fun split(path: String) = path.split('/').filter { it.isNotEmpty() }.map { decode(it) }
}

private fun decode(s: String): String = URLDecoder.decode(s.replace("+", "%2B"), Charsets.UTF_8)

class StandInServer private constructor(
    private val http: HttpServer, private val router: Router, private val https: HttpsServer, private val ssoRouter: Router
) {

    /** e.g. http://127.0.0.1:40123 — the app's CMS base-URL setting takes this. */
    val baseUrl: String = "http://127.0.0.1:${http.address.port}"

    /** e.g. https://127.0.0.1:40124 — the sign-in realm's server (SsoRoutes), over HTTPS with the stand-in's certificate. */
    val ssoBaseUrl: String = "https://127.0.0.1:${https.address.port}"

    /** The settings that point the app here (see the companion's settings). */
    val settings: Map<String, String> get() = settings(baseUrl, ssoBaseUrl)

    /** Paths asked for, in order, for a test to see what the app called. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    private val stopped = java.util.concurrent.atomic.AtomicBoolean()

    /** Stops the server; a second call does nothing. */
    fun stop() {
        if (stopped.compareAndSet(false, true)) {
            http.stop(0)
            https.stop(0)
        }
    }

    private fun serve(ex: HttpExchange, router: Router = this.router) {
        val uri = ex.requestURI
        requests += uri.toString()
        val query = LinkedHashMap<String, MutableList<String>>()
        uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { pair ->
            val k = decodeQuery(pair.substringBefore('='))
            query.getOrPut(k) { mutableListOf() } += decodeQuery(pair.substringAfter('=', ""))
        }
        val headers = ex.requestHeaders.mapValues { it.value.firstOrNull().orEmpty() }
        val (status, text) = try {
            val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            200 to router.handle(ex.requestMethod, uri.rawPath, query, headers, body).toString()
        } catch (f: Fail) {
            f.status to JsonObject(mapOf("status" to JsonPrimitive(f.status), "message" to JsonPrimitive(f.message))).toString()
        } catch (t: Throwable) {
            500 to JsonObject(mapOf("status" to JsonPrimitive(500), "message" to JsonPrimitive(t.toString()))).toString()
        }
        val bytes = text.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** A placeholder image of the content items (stubs/data/images: plain solid shapes), as PNG. */
    private fun serveImage(ex: HttpExchange) {
        requests += ex.requestURI.toString()
        val file = java.io.File(StubData.dir, "images/" + ex.requestURI.path.substringAfterLast('/'))
        if (!file.isFile) {
            ex.sendResponseHeaders(404, -1)
            ex.close()
            return
        }
        val bytes = file.readBytes()
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** An interaction unit's page (stubs/data/interactions), as HTML: what a story page's interaction.htmlUrl names. */
    private fun servePage(ex: HttpExchange) {
        requests += ex.requestURI.toString()
        val file = java.io.File(StubData.dir, "interactions/" + ex.requestURI.path.substringAfterLast('/'))
        val bytes = if (file.isFile) file.readBytes() else null
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(if (bytes != null) 200 else 404, bytes?.size?.toLong() ?: -1)
        if (bytes != null) ex.responseBody.use { it.write(bytes) } else ex.close()
    }

    companion object {
        /** Every API area's routes: add yours here. */
        val AREAS: List<Routes> = listOf(
            FootballRoutes,
            MatchRoutes,
            StandingsRoutes,
            StatsRoutes,
            ContentRoutes,
            NamRoutes,
            FantasyRoutes,
            SdkRoutes,
            StoriesRoutes,
            MomentsRoutes,
            EventAuditRoutes,
            InteractionRoutes,
            AdRoutes,
        )

        /**
         * The app's own settings (prefs.SettingsStore keys) that point it at this server: a
         * non-production environment (EnvironmentRepository reads "environment_type") and the
         * base URLs that BaseUrlResolver reads under the ApiType's name, "CMS" (league and content
         * APIs), "SSO" (the sign-in realm) and "NAM" (the CMS screens' GraphQL endpoint, "/graphql" added); "INTEGRATION" the fantasy integration origin (player points); "BLAZE" is the stories and moments SDK's
         * root (app.blaze.di.SdkBaseUrls); "ADS" the app's ad server (stubs/lib/adservice/StandInAdsHandler). The SDK's key (SdkRoutes.API_KEY under "BLAZE_API_KEY", which starts the
         * SDK) is left to the start and the SDK's tests: NetworkProvider fixes its base URL once per class loader.
         * "SSO" takes ssoBaseUrl, the realm's HTTPS server; without it, it points at baseUrl, where no realm answers.
         */
        fun settings(baseUrl: String, ssoBaseUrl: String = baseUrl): Map<String, String> =
            mapOf("environment_type" to "Development", "CMS" to baseUrl, "SSO" to "$ssoBaseUrl/auth/realms/sample-tenant", "NAM" to baseUrl, "INTEGRATION" to baseUrl,
                "BLAZE" to baseUrl, "ADS" to baseUrl)

        /**
         * Starts the server on 127.0.0.1 at a free port (or the given one), and the sign-in realm's HTTPS server at
         * another free port, whose certificate this JVM then trusts (SsoRoutes.trustStandIn).
         */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): StandInServer {
            val router = Router()
            AREAS.forEach { it.register(router) }
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            val ssoRouter = Router().also { SsoRoutes.register(it) }
            val https = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            https.httpsConfigurator = HttpsConfigurator(SsoRoutes.serverContext())
            SsoRoutes.trustStandIn()
            val server = StandInServer(http, router, https, ssoRouter)
            https.createContext("/") { if (!SsoRoutes.page(it)) server.serve(it, server.ssoRouter) }
            https.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-sso-server").apply { isDaemon = true } }
            https.start()
            http.createContext("/") { server.serve(it) }
            http.createContext("/images/") { server.serveImage(it) }
            http.createContext("/interactions/") { server.servePage(it) }
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "stand-in-server").apply { isDaemon = true } }
            http.start()
            return server
        }

        private fun decodeQuery(s: String) = URLDecoder.decode(s, Charsets.UTF_8)
    }
}
