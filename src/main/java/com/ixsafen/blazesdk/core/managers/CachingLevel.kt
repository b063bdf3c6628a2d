package com.ixsafen.blazesdk.core.managers

/** How much the players prepare ahead (stories, moments, thumbnails): from least to most (the switch maps number them 1-4). */
enum class CachingLevel { LOW, DEFAULT, HIGH, EXTREME }
