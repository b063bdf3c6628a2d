package com.pl.library.cms.nam.domain

import com.pl.library.cms.nam.domain.di.DispatcherProvider
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import com.pl.library.cms.nam.domain.repository.NamRepository
import kotlinx.coroutines.withContext

/**
 * Gets the widgets of one screen of the app given by appId, on the IO dispatcher.
 */
class GetNamWidgetsUseCase(
    private val repository: NamRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val appId: String
) {
    suspend operator fun invoke(screenName: String): List<NamWidgetEntity> =
        withContext(dispatcherProvider.io) { repository.getWidgets(appId, screenName) }
}
