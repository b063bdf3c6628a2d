package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import serialization.JsonKey

/**
 * Each constant repeats its string in the annotation and in value.
 */
@Keep
enum class CtaTypeDto(val value: String) {
    @JsonKey("Deeplink")
    DEEPLINK("Deeplink"),

    @JsonKey("Web")
    WEB("Web"),
}
