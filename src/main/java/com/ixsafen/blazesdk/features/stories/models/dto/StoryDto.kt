package com.ixsafen.blazesdk.features.stories.models.dto

import androidx.annotation.Keep
import java.util.Date

/** One story of the feed: its title, its thumbnails and its pages, in order. */
@Keep
data class StoryDto(
    val id: String?,
    val title: String?,
    val updateTime: Date?,
    val isLive: Boolean?,
    val thumbnails: List<ThumbnailDto>?,
    val pages: List<PageDto>?,
)
