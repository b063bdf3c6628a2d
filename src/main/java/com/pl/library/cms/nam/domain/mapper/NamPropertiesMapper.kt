package com.pl.library.cms.nam.domain.mapper

/**
 * Maps a screen's properties, by name, to the caller's type.
 */
interface NamPropertiesMapper<T> {
    fun mapFrom(properties: Map<String, Any?>): T
}
