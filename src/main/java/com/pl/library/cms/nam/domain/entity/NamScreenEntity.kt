package com.pl.library.cms.nam.domain.entity

/**
 * A NAM screen: its properties, mapped by the caller's properties mapper, and its widgets.
 */
data class NamScreenEntity<T>(
    val properties: T,
    val widgets: List<NamWidgetEntity>
)
