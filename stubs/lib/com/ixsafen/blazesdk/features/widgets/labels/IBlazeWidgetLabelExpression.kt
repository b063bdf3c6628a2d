/*
 * Stand-in for the stories SDK's widget label expression: what a stories row shows the stories of
 * (the home screen's stories widget passes one).
 */
package com.ixsafen.blazesdk.features.widgets.labels

interface IBlazeWidgetLabelExpression
