package com.ixsafen.blazesdk.features.widgets.labels

/**
 * One label that a widget's content is filtered by; the feed requests send it as the data source
 * (BlazeDataSourceType.Labels).
 */
data class BlazeWidgetLabel(val label: String) : IBlazeWidgetLabelExpression {
    companion object {
        /** The expression of a single label. */
        fun singleLabel(label: String): BlazeWidgetLabel = BlazeWidgetLabel(label)
    }
}
