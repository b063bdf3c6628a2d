package com.ixsafen.blazesdk.core.base_classes.models

/** The shape an icon thumbnail is clipped to. */
enum class BlazeShapes { CIRCLE }
