package com.ixsafen.blazesdk.core.base_classes.models

/** Where an object sits down its parent: which of its edges (or its centre) meets which edge of the anchor. */
enum class BlazeObjectYPosition { BOTTOM_TO_BOTTOM, BOTTOM_TO_TOP, TOP_TO_BOTTOM, TOP_TO_TOP, CENTER_TO_TOP, CENTER_Y, CENTER_TO_BOTTOM }
