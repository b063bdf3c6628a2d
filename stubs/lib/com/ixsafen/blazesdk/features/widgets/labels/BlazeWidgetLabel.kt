/*
 * Stand-in for the stories SDK's widget label: one label that a stories row is filtered by.
 */
package com.ixsafen.blazesdk.features.widgets.labels

data class BlazeWidgetLabel(val label: String) : IBlazeWidgetLabelExpression {
    companion object {
        /** The expression of a single label. */
        fun singleLabel(label: String): BlazeWidgetLabel = BlazeWidgetLabel(label)
    }
}
