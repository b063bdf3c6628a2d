/*
 * Reads and writes NamWidgetReference as a JSON object with optional "reference" and "type"
 * strings. fromJson records which keys appeared in a bit mask. It then builds the object through
 * the Kotlin default-argument constructor, which is found by reflection once and cached.
 */
package com.pl.library.cms.nam.data.mapper

import com.pl.library.cms.nam.data.mapper.NamWidgetMapper.NamWidgetReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NamWidgetMapper_NamWidgetReferenceJsonAdapter(moshi: Moshi) : JsonAdapter<NamWidgetReference>() {

    private val options: JsonReader.Options = JsonReader.Options.of("reference", "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "reference")

    @Volatile
    private var constructorRef: Constructor<NamWidgetReference>? = null

    override fun fromJson(reader: JsonReader): NamWidgetReference {
        var reference: String? = null

        var type: String? = null

        // Starts with all bits set (-1). Bit 0 clears when "reference" is read and bit 1 when
        // "type" is read, and a bit still set makes the constructor use that parameter's default.
        // With only "type" present, -1 and 0xfffffffd leaves 0xfffffffd, so reference takes its
        // default of null.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose value
            // is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    reference = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffe
                    i = i and 0xfffffffe.toInt()
                }
                1 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // $mask = $mask and 0xfffffffd
                    i = i and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each do the lookup, and @Volatile makes the cached
        // constructor visible to other threads.
        var localConstructor: Constructor<NamWidgetReference>? = constructorRef
        if (localConstructor == null) {
            localConstructor = NamWidgetReference::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        return localConstructor.newInstance(reference, type, i, null)
    }

    override fun toJson(writer: JsonWriter, value: NamWidgetReference?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both names are always written, in the same order as options.
        writer.beginObject()
        writer.name("reference")
        nullableStringAdapter.toJson(writer, value.reference)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("NamWidgetMapper.NamWidgetReference")
        append(')')
    }
}
