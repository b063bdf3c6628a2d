package com.pl.library.cms.nam.domain.entity

/**
 * A widget of a NAM screen: its title, its identifier (the widget type, such as
 * "featured-articles") and its properties by name.
 */
data class NamWidgetEntity(
    val title: String,
    val identifier: String,
    val properties: Map<String, String>
)
