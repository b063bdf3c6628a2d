/*
 * Stand-in server area: the stories and moments SDK's backend (client: app.api.SdkApi, which
 * app.blaze.di.NetworkProvider creates against "<BLAZE setting>/api/sdk/"), from
 * stubs/data/sdk/appconfigurations.json: the app configuration (GET /api/sdk/{version}/AppConfigurations)
 * for a known ApiKey, with the platform configuration of the asking clientPlatform.
 */
package stubs.server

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
    }
}
