/*
 * Lists call-to-action kinds; Gson matches each constant by its SerializedName, which equals its
 * value.
 */
package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CtaTypeDto(val value: String) {
    @SerializedName("Deeplink")
    DEEPLINK("Deeplink"),

    @SerializedName("Web")
    WEB("Web"),
}
