/*
 * Packs several small callbacks of the screen into one enum that acts as an untyped one-argument
 * function. invoke casts its argument to the type each constant expects, so a wrong argument type
 * throws ClassCastException. State-changing constants delegate to reduce, which returns a modified
 * copy of GarreMexState.
 */
package app.garremex

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.details.DetailedState
import app.preview.StatsPreviewData

enum class ScreenStateReducer : (Any?) -> Any? {
    IgnoreEvent,
    ClearDetailedState,
    ToggleStatsExpanded,
    ToggleInfoExpanded,
    ToggleEventsExpanded,
    SetUnknownState,
    PercentLabel,
    IgnoreText,
    NoContentType,
    PlaceholderList;

    /**
     * Example: ToggleStatsExpanded with stats.isExpanded false returns a copy where it is true and
     * everything else is unchanged. Any constant not listed, SetUnknownState included, sets
     * detailedState to Unknown.
     */
    fun reduce(state: GarreMexState): GarreMexState {
        return when (this) {
            ClearDetailedState -> state.copy(detailedState = null)
            ToggleStatsExpanded -> state.copy(stats = state.stats.copy(isExpanded = !state.stats.isExpanded))
            ToggleInfoExpanded -> state.copy(info = state.info.copy(isExpanded = !state.info.isExpanded))
            ToggleEventsExpanded -> state.copy(events = state.events.copy(isExpanded = !state.events.isExpanded))
            else -> state.copy(detailedState = DetailedState.Unknown)
        }
    }

    override fun invoke(value: Any?): Any? {
        return when (this) {
            IgnoreEvent -> {
                value as GarreMexEvent
                Unit
            }
            ClearDetailedState,
            ToggleStatsExpanded,
            ToggleInfoExpanded,
            ToggleEventsExpanded,
            SetUnknownState -> reduce(value as GarreMexState)
            PercentLabel -> "${value as Number} %"
            IgnoreText -> {
                value as String
                Unit
            }
            NoContentType -> null
            // Passing NoContentType as the contentType function makes every placeholder row's
            // content type null.
            PlaceholderList -> {
                // Five identical placeholder rows
                val placeholders = (1..5).map { StatsPreviewData.placeholder }
                (value as LazyListScope).items(placeholders, contentType = NoContentType) { placeholder ->
                    PlaceholderRow(placeholder)
                }
                Unit
            }
        }
    }
}
