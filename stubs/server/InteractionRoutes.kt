/*
 * Stand-in server area: the stories and moments SDK's interaction answers (client: interactions.InteractionApi, part
 * of app.api.SdkApi against "<BLAZE setting>/api/sdk/"): PUT /api/sdk/{version}/Interactions/Response/{type}/{id}
 * takes the user's answer to an interaction unit (the body, a JSON string) for a known ApiKey
 * (stubs/data/sdk/appconfigurations.json) and keeps it, in arrival order, for the start and the tests to read.
 */
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object InteractionRoutes : Routes {
    /** Each answer received: the interaction's type, its id and the answer. */
    val answers: MutableList<Triple<String, String, String>> = java.util.Collections.synchronizedList(mutableListOf())

    override fun register(r: Router) {
        r.put("/api/sdk/{version}/Interactions/Response/{type}/{id}") { call ->
            val key = call.param("ApiKey") ?: throw Fail(400, "no ApiKey")
            val keys = StubData.json("sdk/appconfigurations.json").jsonObject["apiKeys"] as JsonArray
            if (keys.none { (it as JsonPrimitive).content == key }) throw Fail(401, "unknown ApiKey")
            val answer = runCatching { Json.parseToJsonElement(call.body).jsonPrimitive.content }.getOrNull()
                ?: throw Fail(422, "no answer")
            answers.add(Triple(call.path("type"), call.path("id"), answer))
            JsonObject(emptyMap())
        }
    }
}
