/*
 * Stand-in server area: the stories and moments SDK's event audit service (client:
 * com.ixsafen.blazesdk.core.networking.apis.AnalyticsApi, which app.blaze.di.NetworkProvider creates
 * against "<BLAZE setting>/api/eventaudit/"): POST /api/eventaudit/track and /doNotTrack take a
 * batch (a JSON array of events) for a known ApiKey (stubs/data/sdk/appconfigurations.json) and
 * keep it, in arrival order, for the start and the tests to read (received).
 */
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject

object EventAuditRoutes : Routes {
    /** Every event received, with the table it was sent from ("track" or "doNotTrack"). */
    val received: MutableList<Pair<String, JsonObject>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun register(r: Router) {
        for (table in listOf("track", "doNotTrack")) {
            r.post("/api/eventaudit/$table") { call ->
                val key = call.param("ApiKey") ?: throw Fail(400, "no ApiKey")
                val keys = StubData.json("sdk/appconfigurations.json").jsonObject["apiKeys"] as JsonArray
                if (keys.none { (it as JsonPrimitive).content == key }) throw Fail(401, "unknown ApiKey")
                val events = runCatching { Json.parseToJsonElement(call.body).jsonArray }.getOrNull()
                    ?: throw Fail(422, "not a batch of events")
                events.forEach { received.add(table to it.jsonObject) }
                JsonObject(emptyMap())
            }
        }
    }
}
