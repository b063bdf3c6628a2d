/*
 * Converts a NamWidgetTag to and from a JSON object with optional string fields "id" and "label",
 * using one nullable String adapter for both. fromJson reads the fields into locals and records
 * which names appeared in a bitmask. It then builds the object reflectively through a constructor
 * that also takes that mask, so fields that were absent can fall back to their defaults.
 */
package com.pl.library.cms.nam.data.mapper

import com.pl.library.cms.nam.data.mapper.NamWidgetMapper.NamWidgetTag

import java.lang.reflect.Constructor

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import kotlin.collections.Set
internal class NamWidgetMapper_NamWidgetTagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NamWidgetTag>() {
    /**
     * The order here sets the indexes that selectName returns: 0 for "id" and 1 for "label",
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "label")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Holds the constructor after its first lookup. It is volatile so other threads see the cached
     * value; threads that race may each look it up, and they store the same result.
     */
    @Volatile
    private var constructorRef: Constructor<NamWidgetTag>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NamWidgetMapper.NamWidgetTag").append(')')
    }

    override fun fromJson(reader: JsonReader): NamWidgetTag {
        var id: String? = null
        var label: String? = null
        // All bits start set, and each field that is read clears its own bit. For example, reading
        // both gives -1 and -2 and -3, which is -4; reading only "id" gives -2.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                else -> {}
            }
        }
        reader.endObject()
        val localConstructor: Constructor<NamWidgetTag> = this.constructorRef
            ?: NamWidgetTag::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        val result: NamWidgetTag = localConstructor.newInstance(
            id,
            label,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: NamWidgetTag?) {
        // Rejects a null value here instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
