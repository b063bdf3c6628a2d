/*
 * Stand-in server area: the content API (client: app.data.remote.ApiService getContentList and
 * getContent), from stubs/data/content/content.json: lists filtered by type, tags, references
 * and publish time, sorted and paged by offset and limit; one item by type and id. Items' image
 * paths point at the placeholder images StandInServer serves from stubs/data/images.
 */
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

object ContentRoutes : Routes {
    fun items(): List<JsonObject> = StubData.array("content/content.json")

    private fun labels(item: JsonObject, key: String, field: String) =
        (item[key] as? JsonArray).orEmpty().mapNotNull { it.jsonObject.str(field) }

    /** References are matched as "TYPE:id" or as the bare id. */
    private fun references(item: JsonObject) =
        (item["references"] as? JsonArray).orEmpty().flatMap {
            val r = it.jsonObject
            listOf("${r.str("type")}:${r.str("id")}", r.str("id").orEmpty())
        }

    /** The quoted or plain terms of an expression such as `"News" or "Highlights"`. */
    private fun terms(expression: String?) =
        expression.orEmpty().split(Regex("\\s+(?i:or|and)\\s+|[()]")).map { it.trim().trim('"') }.filter { it.isNotEmpty() }

    fun list(c: Call, kind: String?): JsonObject {
        val types = c.list("contentTypes").map { it.lowercase() } + listOfNotNull(kind?.lowercase())
        val tagNames = c.list("tagNames") + terms(c.param("tagExpression"))
        val refs = c.list("references") + terms(c.param("referenceExpression"))
        val before = c.long("publishedBefore")
        val after = c.long("publishedAfter")
        val known = items().mapNotNull { it.str("type") }.toSet()
        val found = items().filter { item ->
            val published = item.long("publishFrom") ?: 0
            (types.none { it in known } || item.str("type") in types) &&
                (tagNames.isEmpty() || labels(item, "tags", "label").any { it in tagNames }) &&
                (refs.isEmpty() || references(item).any { it in refs }) &&
                (before == null || published < before) &&
                (after == null || published >= after)
        }.sortedBy { it.long("publishFrom") }
        val sorted = if (c.param("sort").orEmpty().contains("asc", true)) found else found.reversed()
        val limit = c.int("limit") ?: 20
        val offset = c.int("offset") ?: 0
        val page = sorted.drop(offset).take(limit)
        return obj(
            "pageInfo" to obj(
                "page" to (if (limit > 0) offset / limit else 0).json(),
                "numPages" to (if (limit > 0) (sorted.size + limit - 1) / limit else 1).json(),
                "pageSize" to limit.json(),
                "numEntries" to sorted.size.json(),
            ),
            "content" to JsonArray(page.map { withImageUrl(c, it) }),
        )
    }

    /** A playlist's items each carry the whole item under "response", as the playlist mapper reads them. */
    private fun withResponses(c: Call, item: JsonObject): JsonObject {
        val entries = item["items"] as? JsonArray ?: return item
        val all = items()
        return item.with("items" to JsonArray(entries.map { entry ->
            val e = entry.jsonObject
            val found = all.firstOrNull { it.long("id") == e.long("id") } ?: return@map e
            e.with("response" to withImageUrl(c, found))
        }))
    }

    /**
     * An image path of the data ("/images/text-2000.png", a file under stubs/data/images that
     * StandInServer serves) becomes a URL on this server, at the host the request came to.
     */
    private fun withImageUrl(c: Call, item: JsonObject): JsonObject {
        val path = item.str("imageUrl")?.takeIf { it.startsWith("/") } ?: return item
        return item.with("imageUrl" to JsonPrimitive("http://${c.header("Host")}$path"))
    }

    override fun register(r: Router) {
        r.get("/content/sportsapp/{kind}") { c -> list(c, c.path("kind")) }
        r.get("/content/sportsapp/{type}/{slug}/{id}") { c ->
            val item = items().byId(c.pathLong("id"))
            if (!item.str("type").equals(c.path("type"), true)) throw Fail(404, "no ${c.path("type")} ${c.path("id")}")
            withResponses(c, withImageUrl(c, item))
        }
    }
}
