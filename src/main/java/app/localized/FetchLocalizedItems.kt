package app.localized

import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Fetches items in the device language and emits the result.
 */
suspend fun FlowCollector<Any?>.fetchLocalizedItems(
    settings: PhotoWidgetFactory,
    params: PhotoWidgetData,
) {
    // A missing photo id falls back to 0 instead of skipping the fetch.
    val id = params.photoParams.id ?: 0L
    val language = Locale.getDefault().language
    val result = settings.dataSource.fetchItems(id, language, false)
    emit(result)
}
