package app.localized

import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

/**
 * Fetches events in the device language and emits the result.
 */
suspend fun FlowCollector<Any?>.fetchLocalizedPage(
    settings: PlaylistWidgetFactory,
    params: PlaylistWidgetData,
) {
    // A missing playlist id falls back to 0; the limit is passed through unchanged.
    val id = params.playlistParams.id ?: 0L
    val language = Locale.getDefault().language
    val result = settings.dataSource.getArticleWidgetPlaylist(id, language, params.playlistParams.limit, false)
    emit(result)
}
