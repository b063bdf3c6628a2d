/*
 * Stand-in server area: the app's ad server (what the app's ad service, stubs/lib/adservice/StandInAdsHandler, asks
 * for each ad slot of the players, under the app's "ADS" setting): GET /ads/slot?adUnitId=... answers the slot's
 * ad from stubs/data/ads/ads.json, the ad unit's ads in turn (no adUnitId: the "default" unit), or {} when the unit
 * has none; the ad's media and tracking pixels point here. GET /ads/pixel/{adId}/{event} is a tracking pixel: it
 * is kept, in arrival order, for the start and the tests to read (pixels).
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

object AdRoutes : Routes {
    /** Each tracking pixel received: "<ad id> <event>". */
    val pixels: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** How many ads each ad unit has served, for the turn of the next. */
    private val served = ConcurrentHashMap<String, AtomicInteger>()

    override fun register(r: Router) {
        r.get("/ads/slot") { call ->
            val data = StubData.json("ads/ads.json").jsonObject
            val unit = call.param("adUnitId")?.takeIf { it.isNotBlank() } ?: "default"
            val ids = data["adUnits"]?.jsonObject?.get(unit)?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
            if (ids.isEmpty()) return@get JsonObject(emptyMap())
            val id = ids[served.getOrPut(unit) { AtomicInteger() }.getAndIncrement() % ids.size]
            val ad = data.getValue("ads").jsonArray.map { it.jsonObject }.first { it["id"]!!.jsonPrimitive.content == id }
            val base = "http://" + (call.header("Host") ?: throw Fail(400, "no Host"))
            val content = ad.getValue("content").jsonObject
            JsonObject(ad + mapOf(
                "content" to JsonObject(content.mapValues { (k, v) -> if (k == "type") v else JsonPrimitive(base + v.jsonPrimitive.content) }),
                "trackingPixels" to JsonArray(ad.getValue("trackingPixels").jsonArray.map { event ->
                    obj("event" to event, "url" to JsonPrimitive("$base/ads/pixel/$id/${event.jsonPrimitive.content}"))
                }),
            ))
        }
        r.get("/ads/pixel/{adId}/{event}") { call ->
            pixels.add(call.path("adId") + " " + call.path("event"))
            JsonObject(emptyMap())
        }
    }
}
