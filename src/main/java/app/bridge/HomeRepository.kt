package app.bridge

import app.cms.fetchWidgets
import app.content.fetch.contentResult
import app.inject.SafeCallHolder
import app.tagmanager.NotificationParams
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity
import com.pl.library.cms.nam.domain.repository.NamRepository
import wj.DataResult

/**
 * The home screen's widgets: the NAM screen of the given name, for the NAM app of the current
 * environment.
 */
class HomeRepository(
    private val namRepository: NamRepository,
    private val configUseCase: NotificationParams,
    val safeCall: SafeCallHolder,
) {
    fun namRepository(): NamRepository = namRepository

    fun environmentContext(): NotificationParams = configUseCase

    suspend fun getWidgets(clientName: String): DataResult<List<NamWidgetEntity>> =
        contentResult { fetchWidgets(clientName) }
}
