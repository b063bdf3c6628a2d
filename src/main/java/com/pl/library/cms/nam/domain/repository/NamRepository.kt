/*
 * Declares suspending lookups of a screen or its widgets by app id and screen name; a screen's
 * properties come back as the type the caller's mapper builds, while widgets keep string property
 * maps.
 */
package com.pl.library.cms.nam.domain.repository

import com.pl.library.cms.nam.domain.entity.NamScreenEntity
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import com.pl.library.cms.nam.domain.mapper.NamPropertiesMapper

/**
 * Screens and widgets of the NAM CMS, by app id and screen name.
 */
interface NamRepository {

    /**
     * Both getScreen overloads take the same mapping, as a NamPropertiesMapper or as a plain
     * function; the nullable result must be handled by callers.
     */
    suspend fun <T> getScreen(
        appId: String,
        screenName: String,
        propertiesMapper: NamPropertiesMapper<T>
    ): NamScreenEntity<T>?

    suspend fun <T> getScreen(
        appId: String,
        screenName: String,
        propertiesMapper: (Map<String, Any?>) -> T
    ): NamScreenEntity<T>?

    suspend fun getWidgets(
        appId: String,
        screenName: String
    ): List<NamWidgetEntity>
}
