/*
 * Stand-in server area: the stories SDK's feed API (client: com.ixsafen.blazesdk.features.stories.StoriesFeedApi,
 * part of app.api.SdkApi, against "<BLAZE setting>/api/sdk/"), from stubs/data/sdk/stories.json:
 * GET /api/sdk/{version}/Stories/Labels (the stories carrying the label sent as dataSourceType, at most
 * maxItems) and GET /api/sdk/{version}/Stories/Ids (the stories of the comma-separated ids sent as
 * dataSourceType, in that order), each for a known ApiKey. orderType "RecentlyUpdatedFirst" sorts by
 * updateTime, newest first; otherwise the data's order stands. Image paths ("/images/...") and interaction
 * pages ("/interactions/...", a page's interaction.htmlUrl) become URLs on this server.
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object StoriesRoutes : Routes {
    private fun data(): JsonObject = StubData.json("sdk/stories.json").jsonObject

    private fun stories(): List<JsonObject> = data()["stories"]!!.jsonArray.map { it.jsonObject }

    private fun checkKey(call: Call) {
        val key = call.param("ApiKey") ?: throw Fail(400, "no ApiKey")
        if (key != SdkRoutes.API_KEY) throw Fail(401, "unknown ApiKey")
    }

    private fun labels(story: JsonObject): List<String> =
        (story["labels"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

    /** "/images/x.png" (and an interaction's "/interactions/x.html") anywhere in the story becomes "http://<host>/images/x.png". */
    private fun absolute(call: Call, e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { absolute(call, it.value) })
        is JsonArray -> JsonArray(e.map { absolute(call, it) })
        is JsonPrimitive ->
            if (e.isString && (e.content.startsWith("/images/") || e.content.startsWith("/interactions/"))) JsonPrimitive("http://${call.header("Host")}${e.content}") else e
        else -> e
    }

    private fun answer(call: Call, found: List<JsonObject>, max: Int? = null): JsonElement {
        val ordered = if (call.param("orderType") == "RecentlyUpdatedFirst")
            found.sortedByDescending { it["updateTime"]?.jsonPrimitive?.content.orEmpty() } else found
        val shown = if (max != null) ordered.take(max) else ordered
        return obj(
            "result" to JsonArray(shown.map { absolute(call, it) }),
            "assetsExpiryTime" to (data()["assetsExpiryTime"] ?: JsonPrimitive(null as String?)),
        )
    }

    override fun register(r: Router) {
        r.get("/api/sdk/{version}/Stories/Labels") { call ->
            checkKey(call)
            val label = call.param("dataSourceType") ?: throw Fail(400, "no dataSourceType")
            val max = call.int("maxItems")
            val found = stories().filter { label in labels(it) }
            answer(call, found, max)
        }
        r.get("/api/sdk/{version}/Stories/Ids") { call ->
            checkKey(call)
            val all = stories()
            answer(call, call.list("dataSourceType").mapNotNull { id -> all.firstOrNull { it["id"]?.jsonPrimitive?.content == id } })
        }
    }
}
