/*
 * Stand-in server area: the stories and moments SDK's backend (client: app.api.SdkApi, which
 * app.blaze.di.NetworkProvider creates against "<BLAZE setting>/api/sdk/"), from
 * stubs/data/sdk/appconfigurations.json: the app configuration (GET /api/sdk/{version}/AppConfigurations)
 * for a known ApiKey, with the platform configuration of the asking clientPlatform; the user's activity
 * (GET /api/sdk/{version}/UserActivity?userId=..: the moments and story pages the user viewed, as
 * POST /api/sdk/{version}/UserActivity last stored them in memory; empty lists for a new user).
 */
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object SdkRoutes : Routes {
    private fun data(): JsonObject = StubData.json("sdk/appconfigurations.json").jsonObject

    /** The API key the SDK's stand-in accepts (what the start and the SDK test set under BLAZE_API_KEY). */
    val API_KEY: String get() = (data()["apiKeys"] as JsonArray).first().let { (it as JsonPrimitive).content }

    private fun checkKey(call: Call, d: JsonObject) {
        val key = call.param("ApiKey") ?: throw Fail(400, "no ApiKey")
        if ((d["apiKeys"] as JsonArray).none { (it as JsonPrimitive).content == key }) throw Fail(401, "unknown ApiKey")
    }

    override fun register(r: Router) {
        r.get("/api/sdk/{version}/AppConfigurations") { call ->
            val d = data()
            checkKey(call, d)
            val platform = call.param("clientPlatform") ?: "Android"
            obj(
                "configurations" to (d["configurations"] ?: JsonObject(emptyMap())),
                "platformConfigurations" to ((d["platforms"] as? JsonObject)?.get(platform) ?: JsonNull),
                "adsConfigurations" to (d["adsConfigurations"] ?: JsonArray(emptyList())),
                "universalLinksConfiguration" to (d["universalLinksConfiguration"] ?: JsonNull),
            )
        }
        r.get("/api/sdk/{version}/UserActivity") { call ->
            checkKey(call, data())
            val userId = call.param("userId") ?: ""
            val stored = activity[userId]
            obj(
                "userId" to JsonPrimitive(userId),
                "viewedMoments" to (stored?.get("viewedMoments") ?: JsonArray(emptyList())),
                "viewedPages" to (stored?.get("viewedPages") ?: JsonArray(emptyList())),
            )
        }
        r.post("/api/sdk/{version}/UserActivity") { call ->
            checkKey(call, data())
            val body = runCatching { Json.parseToJsonElement(call.body).jsonObject }.getOrNull() ?: throw Fail(400, "no activity")
            val userId = call.param("userId") ?: ""
            val old = activity[userId]
            fun merged(key: String): JsonArray =
                JsonArray(((old?.get(key) as? JsonArray).orEmpty() + (body[key] as? JsonArray).orEmpty()).distinct())
            activity[userId] = JsonObject(mapOf("viewedMoments" to merged("viewedMoments"), "viewedPages" to merged("viewedPages")))
            JsonObject(emptyMap())
        }
    }

    /** The activity each user id posted (kept while the JVM runs). */
    private val activity = java.util.concurrent.ConcurrentHashMap<String, JsonObject>()
}
