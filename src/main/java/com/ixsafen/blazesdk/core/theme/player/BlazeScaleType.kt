package com.ixsafen.blazesdk.core.theme.player

/** A player button image's scale type (each maps to the ImageView.ScaleType of the same name). */
enum class BlazeScaleType { MATRIX, FIT_XY, FIT_START, FIT_CENTER, FIT_END, CENTER, CENTER_CROP, CENTER_INSIDE }
