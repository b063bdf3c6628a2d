/*
 * Turns a GraphQL screen into a NamScreenEntity: its properties become a string map that a
 * caller-given function converts to T, and each widget goes through the shared NamWidgetMapper.
 */
package com.pl.library.cms.nam.data.mapper

import com.pl.library.cms.nam.data.GetScreenQuery
import com.pl.library.cms.nam.domain.entity.NamScreenEntity

/**
 * Maps [GetScreenQuery.Screen] to [NamScreenEntity].
 */
internal class NamScreenMapper(
    private val namWidgetMapper: NamWidgetMapper
) {
    fun <T> mapFrom(
        from: GetScreenQuery.Screen,
        propertiesMapper: (Map<String, String>) -> T
    ): NamScreenEntity<T> {
        return NamScreenEntity(
            properties = propertiesMapper.invoke(propertiesMap(from)),
            widgets = from.widgets()?.map { namWidgetMapper.mapFrom(it) } ?: emptyList()
        )
    }

    /**
     * Maps properties from [GetScreenQuery.Screen] to Map<String, String>.
     */
    private fun propertiesMap(screen: GetScreenQuery.Screen): Map<String, String> {
        // Null names and values become empty strings, so duplicate keys keep the last pair, and a
        // null list gives an empty map.
        return screen.properties()?.map { property ->
            Pair(property.name() ?: "", property.value() ?: "")
        }?.toMap() ?: emptyMap()
    }
}
