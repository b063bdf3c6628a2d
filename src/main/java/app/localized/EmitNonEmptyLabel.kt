package app.localized

import wj.DataResult.Success as LabelUpdate
import com.ixsafen.blazesdk.features.widgets.labels.BlazeWidgetLabel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits a single label when the input text is not empty.
 */
suspend fun FlowCollector<Any?>.emitNonEmptyLabel(state: LabelWidgetData) {
    val text = state.labelParams.text
    // Empty text emits nothing, so an empty label is never sent.
    if (text.isNotEmpty()) {
        emit(LabelUpdate(BlazeWidgetLabel.singleLabel(text)))
    }
}
