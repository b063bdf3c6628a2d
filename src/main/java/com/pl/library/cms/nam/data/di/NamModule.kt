/*
 * Assembles the NAM repository from an Apollo GraphQL client aimed at the configured base URL,
 * plus the widget and screen mappers, all handed to NamRepositoryImpl. One NamWidgetMapper
 * instance serves both the repository and the screen mapper, which passes each widget to it.
 * moshi() supplies a default Moshi that callers can pass into provideRepository.
 */
package com.pl.library.cms.nam.data.di

import android.content.Context
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import com.pl.library.cms.nam.data.mapper.NamScreenMapper
import com.pl.library.cms.nam.data.mapper.NamWidgetMapper
import com.pl.library.cms.nam.data.repository.NamRepositoryImpl
import com.pl.library.cms.nam.domain.repository.NamRepository
import com.squareup.moshi.Moshi
import java.io.File
import java.util.concurrent.TimeUnit

internal class NamModule {

    fun provideRepository(
        configuration: NamConfiguration,
        context: Context,
        moshi: Moshi
    ): NamRepository {
        val widgetMapper = NamWidgetMapper(moshi)
        return NamRepositoryImpl(
            buildApolloClient(configuration, context),
            widgetMapper,
            NamScreenMapper(widgetMapper)
        )
    }

    private fun buildApolloClient(configuration: NamConfiguration, context: Context): ApolloClient {
        return ApolloClient.builder()
            .serverUrl(configuration.baseUrl)
            .apply {
                // A caller-supplied OkHttpClient becomes the call factory only when it is
                // non-null.
                configuration.okHttpClient?.let {
                    callFactory(it)
                }
                if (configuration.cacheEnabled) {
                    // With caching on, responses go to a 5 MiB (5 * 1024 * 1024 bytes) disk store
                    // under the app files directory, and CACHE_FIRST serves stored data until the
                    // configured expiry, 10,000 ms by default.
                    val cacheFile = File(context.applicationContext.filesDir, "apolloCache")
                    httpCache(
                        ApolloHttpCache(
                            DiskLruHttpCacheStore(cacheFile, 5 * 1024 * 1024L)
                        )
                    )
                    defaultHttpCachePolicy(
                        HttpCachePolicy.CACHE_FIRST.expireAfter(
                            configuration.cacheExpireTimeInMilliSeconds,
                            TimeUnit.MILLISECONDS
                        )
                    )
                }
            }
            .build()
    }

    fun moshi(): Moshi {
        return Moshi.Builder().build()
    }
}
