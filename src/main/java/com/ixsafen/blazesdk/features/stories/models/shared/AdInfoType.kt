package com.ixsafen.blazesdk.features.stories.models.shared

/**
 * Which kind of ad unit a story group's ad slot names (AdInfoDto.type): a Google Ad Manager ad unit
 * (googleAdManagerId/adUnitId) or a custom native format (formatId). Nothing reads the kind yet;
 * a value the feed sends that is not listed here reads as null.
 */
enum class AdInfoType {
    GOOGLE_AD_MANAGER,
    CUSTOM_NATIVE,
}
