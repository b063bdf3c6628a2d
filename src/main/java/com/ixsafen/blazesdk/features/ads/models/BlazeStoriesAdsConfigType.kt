package com.ixsafen.blazesdk.features.ads.models

/** Which of the app configuration's story ad settings a stories player uses. */
enum class BlazeStoriesAdsConfigType { FIRST_AVAILABLE_ADS_CONFIG, EVERY_X_STORIES, FIXED_PAGES_INDEX, NONE }
