package com.pl.library.cms.nam.data.mapper

import com.pl.library.cms.nam.data.GetScreenQuery
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Maps [GetScreenQuery.Widget] to [NamWidgetEntity].
 */
@OptIn(ExperimentalStdlibApi::class)
internal class NamWidgetMapper(
    private val moshi: Moshi
) {
    fun mapFrom(
        from: GetScreenQuery.Widget
    ): NamWidgetEntity {
        return NamWidgetEntity(
            title = from.title() ?: "",
            identifier = from.identifier() ?: "",
            properties = from.properties()?.mapNotNull(::mapToKeyValue)?.toMap() ?: emptyMap()
        )
    }

    /**
     * Maps a [GetScreenQuery.Property1] to a key-value pair.
     */
    private fun mapToKeyValue(p: GetScreenQuery.Property1): Pair<String, String>? {
        val key: String? = p.name()
        val type: String? = p.type()
        var value: String? = p.value() // json string
        // The literal text "null" counts as a missing value.
        value = if (value == "null") null else value
        // Properties without a name or value are dropped by mapNotNull in mapFrom.
        return if (value != null && key != null) {
            // A null or unrecognised type keeps the raw JSON string unchanged.
            val valueTyped = when (type) {
                "DATE" -> mapDate(value)
                "TAG" -> mapTag(value)
                "CONTENT_REFERENCE" -> mapReferences(value)
                else -> value
            }

            Pair(key, valueTyped)
        } else {
            null
        }
    }

    /**
     * Maps a json list of [NamWidgetTag] to a comma separated string of labels.
     */
    private fun mapTag(value: String): String {
        // Tags without a label are skipped, e.g. [{"label":"a"},{"id":"x"},{"label":"b"}] gives
        // "a,b".
        val lazyAdapter = moshi.adapter<List<NamWidgetTag>>()
        return lazyAdapter
            .fromJson(value)?.mapNotNull { it.label }?.joinToString(",") ?: ""
    }

    /**
     * Maps a json list of [NamWidgetReference] to a comma separated string of "type:reference" entries.
     */
    private fun mapReferences(value: String): String {
        val lazyAdapter = moshi.adapter<List<NamWidgetReference>>()
        return lazyAdapter
            .fromJson(value)?.mapNotNull {
                // Entries without a type are skipped, and a missing reference leaves just the
                // type, e.g. type "A" with reference "1" gives "A:1".
                it.type?.let { type -> "$type${it.reference?.let { reference -> ":$reference" } ?: ""}" }
            }
            ?.joinToString(",") ?: ""
    }

    /**
     * Parses date to milliseconds and converts to [String].
     */
    private fun mapDate(value: String): String {
        // The trailing 'Z' is matched as a literal, and the time is read in UTC.
        // Text not matching the pattern throws ParseException.
        return SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US
        ).apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(value)?.time.toString()
    }

    @JsonClass(generateAdapter = true)
    data class NamWidgetReference(
        @Json(name = "reference") val reference: String? = null,
        @Json(name = "type") val type: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class NamWidgetTag(
        val id: String? = null,
        val label: String? = null
    )

    private inline fun <reified T> Moshi.fromJson(json: String): List<T> {
        return adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java))
            .fromJson(json)
            ?: emptyList()
    }
}
