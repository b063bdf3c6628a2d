package com.pl.library.cms.nam.data.mapper

import com.pl.library.cms.nam.data.mapper.NamWidgetMapper.NamWidgetTag

import java.lang.reflect.Constructor

import on.g0_2
import on.n_2
import on.q_2
import on.s_2
import on.y_2

import pn.f_2

import zp.w_2

class NamWidgetMapper_NamWidgetTagJsonAdapter(
    moshi: g0_2
) : n_2<NamWidgetTag>() {
    private val options: q_2 = q_2.a("id", "label")

    private val nullableStringAdapter: n_2<String?> = moshi.b(String::class.java, w_2.b, "id")

    @Volatile
    private var constructorRef: Constructor<NamWidgetTag>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("NamWidgetMapper.NamWidgetTag").append(')')
    }

    override fun fromJson(reader: s_2): NamWidgetTag {
        var id: String? = null
        var label: String? = null
        var mask0: Int = -1
        // Starts with every bit set; each field read clears its bit, so set bits mark fields
        // absent from the JSON. Reading only "label" leaves -3: bit 0 is still set, so id takes
        // its default.
        reader.b()
        while (reader.k()) {
            when (reader.c0(options)) {
                -1 -> {
                    // Unmatched name: skip both the name and its value so the loop stays aligned.
                    reader.v0()
                    reader.w0()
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
        reader.g()
        // Looked up once and cached; racing threads may each look it up, and either result is
        // kept.
        val localConstructor: Constructor<NamWidgetTag> = this.constructorRef
            ?: NamWidgetTag::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType,
            f_2.c).also { this.constructorRef = it }
        val result: NamWidgetTag = localConstructor.newInstance(
            id,
            label,
            mask0,
            null
        )
        return result
    }

    override fun toJson(writer: y_2, value_: NamWidgetTag?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.b()
        writer.y("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.y("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.h()
    }
}
