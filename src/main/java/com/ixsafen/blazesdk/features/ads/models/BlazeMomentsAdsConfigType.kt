package com.ixsafen.blazesdk.features.ads.models

/** Which of the app configuration's moment ad settings a moments player uses. */
enum class BlazeMomentsAdsConfigType { FIRST_AVAILABLE_ADS_CONFIG, EVERY_X_MOMENTS, NONE }
