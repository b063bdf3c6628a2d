package com.ixsafen.blazesdk.features.widgets.labels

/**
 * What a widget shows the content of: a label expression (the home screen's stories widget passes
 * one, a BlazeWidgetLabel).
 */
interface IBlazeWidgetLabelExpression
