package com.ixsafen.blazesdk.features.widgets.labels

/**
 * What a stories or moments widget shows: the content of a label expression, or the content of
 * given ids. [stringRepresentation] is what the feed requests send as the data source (and what
 * keys the content stored for it): the label for a label expression, the ids joined by commas.
 */
sealed class BlazeDataSourceType {
    abstract val stringRepresentation: String

    /** The content filtered by a label expression (the home screen's stories row passes one). */
    data class Labels(val labelExpression: IBlazeWidgetLabelExpression) : BlazeDataSourceType() {
        override val stringRepresentation: String
            get() = (labelExpression as? BlazeWidgetLabel)?.label ?: labelExpression.toString()
    }

    /** The content of the given ids, in their order. */
    data class Ids(val ids: List<String>) : BlazeDataSourceType() {
        override val stringRepresentation: String
            get() = ids.joinToString(",")
    }
}
