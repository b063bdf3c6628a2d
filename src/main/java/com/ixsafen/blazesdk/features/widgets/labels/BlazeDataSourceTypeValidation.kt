package com.ixsafen.blazesdk.features.widgets.labels

/**
 * Checks that a widget's data source can be requested: a label expression must name a non-blank
 * label, an id list must hold at least one id and no blank one. Throws IllegalArgumentException
 * (with the reason as its message) otherwise; the widgets' configure/setDataSource and the moments
 * player's flow report it and keep the previous source.
 */
fun BlazeDataSourceType.validate() {
    when (this) {
        is BlazeDataSourceType.Labels ->
            require(stringRepresentation.isNotBlank()) { "data source label is empty" }
        is BlazeDataSourceType.Ids -> {
            require(ids.isNotEmpty()) { "data source ids are empty" }
            require(ids.none { it.isBlank() }) { "data source ids contain an empty id" }
        }
    }
}
