/*
 * Stand-in server area: the NAM CMS GraphQL endpoint (client: NamRepositoryImpl through Apollo's
 * getScreen query, com.pl.library.cms.nam.data.GetScreenQuery), from stubs/data/nam/screens.json:
 * the screen whose identifier the query names, for an app id that the screen lists, with its
 * properties and widgets in the query's shape.
 */
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object NamRoutes : Routes {
    private fun screens(): List<JsonObject> = StubData.array("nam/screens.json")

    private fun property(p: JsonObject, typename: String) = obj(
        "__typename" to typename.json(),
        "label" to (p["label"] ?: JsonNull),
        "name" to (p["name"] ?: JsonNull),
        "type" to (p["type"] ?: JsonNull),
        "value" to (p["value"] ?: JsonNull),
    )

    private fun properties(o: JsonObject, typename: String) =
        JsonArray((o["properties"] as? JsonArray).orEmpty().map { property(it.jsonObject, typename) })

    /** The screen in the shape of GetScreenQuery's selection, or null when no screen matches. */
    fun screen(appId: String?, identifier: String?): JsonElement? {
        val screen = screens().firstOrNull { s ->
            s.str("identifier") == identifier && (s["apps"] as? JsonArray).orEmpty().any { (it as JsonPrimitive).content == appId }
        } ?: return null
        return obj(
            "__typename" to "Screen".json(),
            "id" to (screen["id"] ?: JsonNull),
            "identifier" to (screen["identifier"] ?: JsonNull),
            "properties" to properties(screen, "Property"),
            "widgets" to JsonArray((screen["widgets"] as? JsonArray).orEmpty().map {
                val w = it.jsonObject
                obj(
                    "__typename" to "Widget".json(),
                    "id" to (w["id"] ?: JsonNull),
                    "identifier" to (w["identifier"] ?: JsonNull),
                    "version" to (w["version"] ?: JsonNull),
                    "title" to (w["title"] ?: JsonNull),
                    "properties" to properties(w, "Property"),
                )
            }),
        )
    }

    override fun register(r: Router) {
        // Apollo posts {"operationName", "variables", "query"} to the configured server URL.
        r.post("/graphql") { c ->
            val request = Json.parseToJsonElement(c.body).jsonObject
            if (request.str("operationName") != "getScreen") throw Fail(400, "unknown operation")
            val variables = request["variables"] as? JsonObject ?: throw Fail(400, "no variables")
            obj("data" to obj("screen" to (screen(variables.str("id"), variables.str("identifier")) ?: JsonNull)))
        }
    }
}
