/*
 * Stand-in server support: reads the data files under stubs/data and holds the helpers the
 * route files share (field readers, paging). See StandInServer.kt for the conventions.
 */
package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object StubData {
    /** stubs/data: -Dstubs.data, else found from the working directory upwards. */
    val dir: File by lazy {
        System.getProperty("stubs.data")?.let { File(it) }
            ?: generateSequence(File(System.getProperty("user.dir")).absoluteFile) { it.parentFile }
                .map { File(it, "stubs/data") }.firstOrNull { it.isDirectory }
            ?: error("stubs/data not found")
    }

    private val cache = ConcurrentHashMap<String, JsonElement>()

    /** A data file, parsed once. */
    fun json(name: String): JsonElement =
        cache.getOrPut(name) { Json.parseToJsonElement(File(dir, name).readText()) }

    fun array(name: String): List<JsonObject> = json(name).jsonArray.map { it.jsonObject }

    /** One page of items with the API's pageInfo block (pages are zero-based). */
    fun page(items: List<JsonElement>, page: Int, pageSize: Int): JsonObject {
        val size = if (pageSize <= 0) items.size.coerceAtLeast(1) else pageSize
        val from = (page * size).coerceAtMost(items.size)
        val to = (from + size).coerceAtMost(items.size)
        return obj(
            "pageInfo" to obj(
                "page" to JsonPrimitive(page),
                "numPages" to JsonPrimitive((items.size + size - 1) / size),
                "pageSize" to JsonPrimitive(size),
                "numEntries" to JsonPrimitive(items.size),
            ),
            "content" to JsonArray(items.subList(from, to)),
        )
    }
}

fun obj(vararg pairs: Pair<String, JsonElement>): JsonObject = JsonObject(linkedMapOf(*pairs))

/** A field by dotted path ("teams.0.team.id"), or null. */
fun JsonElement.at(path: String): JsonElement? =
    path.split('.').fold(this as JsonElement?) { e, k ->
        when (e) {
            is JsonObject -> e[k]
            is JsonArray -> k.toIntOrNull()?.let { e.getOrNull(it) }
            else -> null
        }
    }?.takeIf { it !is JsonNull }

fun JsonElement.str(path: String): String? = (at(path) as? JsonPrimitive)?.content
fun JsonElement.long(path: String): Long? = (at(path) as? JsonPrimitive)?.let { it.longOrNull ?: it.content.toDoubleOrNull()?.toLong() }

/** The object with a field (`key`, default "id") set to `id`, or 404. */
fun List<JsonObject>.byId(id: Any, key: String = "id"): JsonObject =
    firstOrNull { it.str(key) == id.toString() } ?: throw Fail(404, "no $key $id")

fun JsonObject.with(vararg pairs: Pair<String, JsonElement>): JsonObject = JsonObject(this + pairs)

fun String.json(): JsonPrimitive = JsonPrimitive(this)
fun Number.json(): JsonPrimitive = JsonPrimitive(this)
fun Boolean.json(): JsonPrimitive = JsonPrimitive(this)
fun JsonElement.primitive(): JsonPrimitive = jsonPrimitive
