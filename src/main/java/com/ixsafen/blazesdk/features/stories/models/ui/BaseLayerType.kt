package com.ixsafen.blazesdk.features.stories.models.ui

import com.google.gson.annotations.SerializedName

/** What a story page's base layer shows. */
enum class BaseLayerType {
    @SerializedName("Image")
    IMAGE,

    @SerializedName("Video")
    VIDEO,
}
