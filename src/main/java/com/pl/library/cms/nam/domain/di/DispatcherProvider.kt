package com.pl.library.cms.nam.domain.di

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatcher the NAM use cases run their queries on.
 */
interface DispatcherProvider {
    val io: CoroutineDispatcher
}
