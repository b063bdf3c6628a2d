/*
 * Loads one CMS screen or its widgets for an app through a single Apollo GetScreenQuery built from
 * the app id and screen name. Both methods await the query as a coroutine. Each hands the result
 * to its mapper: NamScreenMapper with a caller-supplied mapper for properties, or NamWidgetMapper
 * for each widget.
 */
package com.pl.library.cms.nam.data.repository

import com.pl.library.cms.nam.data.GetScreenQuery
import com.pl.library.cms.nam.data.mapper.NamScreenMapper
import com.pl.library.cms.nam.data.mapper.NamWidgetMapper
import com.pl.library.cms.nam.domain.entity.NamScreenEntity
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import com.pl.library.cms.nam.domain.mapper.NamPropertiesMapper
import com.pl.library.cms.nam.domain.repository.NamRepository

import com.apollographql.apollo.ApolloClient

import com.apollographql.apollo.coroutines.toDeferred

internal class NamRepositoryImpl(
    private val apolloClient: ApolloClient,
    private val namWidgetMapper: NamWidgetMapper,
    private val namScreenMapper: NamScreenMapper
) : NamRepository {

    override suspend fun <T> getScreen(
        appId: String,
        screenName: String,
        propertiesMapper: NamPropertiesMapper<T>
    ): NamScreenEntity<T>? {
        // The interface-based overload adapts the mapper into a function reference and delegates,
        // so both overloads share one query path.
        return getScreen(appId, screenName, propertiesMapper::mapFrom)
    }

    override suspend fun <T> getScreen(
        appId: String,
        screenName: String,
        propertiesMapper: (Map<String, Any?>) -> T
    ): NamScreenEntity<T>? {
        val queryBuilt = GetScreenQuery.builder()
            .id(appId)
            .identifier(screenName)
            .build()
        val query = apolloClient.query(queryBuilt)
        // A response with no data or no screen yields null rather than an error. Otherwise the
        // screen and the properties function go to namScreenMapper.
        return (query.toDeferred().await().data as GetScreenQuery.Data?)?.screen()?.let {
            namScreenMapper.mapFrom(it, propertiesMapper)
        }
    }

    override suspend fun getWidgets(
        appId: String,
        screenName: String
    ): List<NamWidgetEntity> {
        val queryBuilt = GetScreenQuery.builder()
            .id(appId)
            .identifier(screenName)
            .build()
        val query = apolloClient.query(queryBuilt)
        // A missing screen or a null widget list becomes an empty list, so callers never receive
        // null.
        val widgets = (query.toDeferred().await().data as GetScreenQuery.Data?)?.screen()?.widgets() ?: emptyList()
        return widgets.map {
            namWidgetMapper.mapFrom(it)
        }
    }
}
