/*
 * Stand-in server area: the moments SDK's feed API (client: moments.MomentsApi, part of app.api.SdkApi, against
 * "<BLAZE setting>/api/sdk/"), from stubs/data/sdk/moments.json:
 * GET /api/sdk/{version}/Moments/Labels (the moments carrying the label sent as dataSourceType, at most maxItems),
 * GET /api/sdk/{version}/Moments/Ids (the moments of the comma-separated ids sent as dataSourceType, in that order),
 * POST /api/sdk/{version}/Moments/{momentId}/Like?liked=.. (remembers the like; the feed's "likes" then counts it),
 * each for a known ApiKey. orderType "RecentlyUpdatedFirst" sorts by updateTime, newest first; otherwise the data's
 * order stands. Image paths ("/images/...") become URLs on this server; the moments' video renditions point at
 * /images/moment.wav, a silent PCM clip standing in for a video: Robolectric has no video decoder, but the player's
 * Media3 plays raw PCM, so it becomes ready, plays and pauses as with a video (the poster stays the page's picture).
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.ConcurrentHashMap

object MomentsRoutes : Routes {
    /** The moments the user liked through this server (by id). */
    val liked: MutableSet<String> = ConcurrentHashMap.newKeySet()

    private fun data(): JsonObject = StubData.json("sdk/moments.json").jsonObject

    private fun moments(): List<JsonObject> = data()["moments"]!!.jsonArray.map { it.jsonObject }

    private fun checkKey(call: Call) {
        val key = call.param("ApiKey") ?: throw Fail(400, "no ApiKey")
        if (key != SdkRoutes.API_KEY) throw Fail(401, "unknown ApiKey")
    }

    private fun labels(moment: JsonObject): List<String> =
        (moment["labels"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }

    private fun absolute(call: Call, e: JsonElement): JsonElement = when (e) {
        is JsonObject -> JsonObject(e.mapValues { absolute(call, it.value) })
        is JsonArray -> JsonArray(e.map { absolute(call, it) })
        is JsonPrimitive ->
            if (e.isString && e.content.startsWith("/images/")) JsonPrimitive("http://${call.header("Host")}${e.content}") else e
        else -> e
    }

    /** The moment as sent: absolute image URLs, and one more like when the user liked it here. */
    private fun shown(call: Call, moment: JsonObject): JsonElement {
        val id = moment["id"]?.jsonPrimitive?.content
        val likes = (moment["likes"]?.jsonPrimitive?.int ?: 0) + if (id in liked) 1 else 0
        return absolute(call, JsonObject(moment + ("likes" to JsonPrimitive(likes))))
    }

    private fun answer(call: Call, found: List<JsonObject>, max: Int? = null): JsonElement {
        val ordered = if (call.param("orderType") == "RecentlyUpdatedFirst")
            found.sortedByDescending { it["updateTime"]?.jsonPrimitive?.content.orEmpty() } else found
        val picked = if (max != null) ordered.take(max) else ordered
        return obj(
            "result" to JsonArray(picked.map { shown(call, it) }),
            "assetsExpiryTime" to (data()["assetsExpiryTime"] ?: JsonPrimitive(null as String?)),
        )
    }

    override fun register(r: Router) {
        r.get("/api/sdk/{version}/Moments/Labels") { call ->
            checkKey(call)
            val label = call.param("dataSourceType") ?: throw Fail(400, "no dataSourceType")
            answer(call, moments().filter { label in labels(it) }, call.int("maxItems"))
        }
        r.get("/api/sdk/{version}/Moments/Ids") { call ->
            checkKey(call)
            val all = moments()
            answer(call, call.list("dataSourceType").mapNotNull { id -> all.firstOrNull { it["id"]?.jsonPrimitive?.content == id } })
        }
        r.post("/api/sdk/{version}/Moments/{momentId}/Like") { call ->
            checkKey(call)
            val id = call.path("momentId")
            if (moments().none { it["id"]?.jsonPrimitive?.content == id }) throw Fail(404, "no moment $id")
            if (call.flag("liked")) liked += id else liked -= id
            JsonObject(emptyMap())
        }
    }
}
