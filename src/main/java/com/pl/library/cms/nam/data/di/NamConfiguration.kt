package com.pl.library.cms.nam.data.di

import okhttp3.OkHttpClient

/**
 * Nam configuration.
 *
 * @param baseUrl Nam base URL.
 * @param cacheExpireTimeInMilliSeconds GraphQL cache expire time in milli seconds.
 * @param cacheEnabled Use true if the cache should be active.
 * @param okHttpClient OkHttp client.
 *
 */
data class NamConfiguration(
    val baseUrl: String,
    val cacheExpireTimeInMilliSeconds: Long = 10_000L,
    val cacheEnabled: Boolean = true,
    val okHttpClient: OkHttpClient? = null
)
