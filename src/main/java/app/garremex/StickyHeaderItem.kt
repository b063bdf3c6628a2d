package app.garremex

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.LoadMoreButton
import app.ui.headers.EventsHeader

/** Sticky header of the events list: the expand/collapse header followed by a small gap. */
fun eventsStickyHeader(
    state: EventsState,
    onEvent: (GarreMexEvent) -> Unit,
): @Composable LazyItemScope.() -> Unit = {
    EventsHeader(
        state.isExpanded,
        state.hasEvents,
        onClick = remember(onEvent) { { onEvent(GarreMexEvent.ToggleEvents) } },
    )
    Spacer(Modifier.height(8.dp))
}

/** Events list item that requests the next page of events. */
fun loadMoreEventsItem(
    onEvent: (GarreMexEvent) -> Unit,
    state: EventsState,
): @Composable LazyItemScope.() -> Unit = {
    LoadMoreButton(onClick = { onEvent(GarreMexEvent.LoadMoreEvents(state.pageInfo)) })
}
