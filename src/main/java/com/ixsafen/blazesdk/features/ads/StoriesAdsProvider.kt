package com.ixsafen.blazesdk.features.ads

/** The stories player's ad helper is the ad pixel tracker (adModel, findPixelForEvent, firePixel). */
typealias StoriesAdsProvider = AdPixelTracker
