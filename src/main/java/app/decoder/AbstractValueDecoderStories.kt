package app.decoder

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import app.config.AdsConfigurations
import app.config.AppConfigurations
import app.config.Configurations
import app.config.MomentsAdsConfig
import app.config.SharingCopy
import app.config.SharingPath
import app.config.StoryAdsConfig
import app.config.UniversalLinksConfiguration
import app.ui.timeAgo
import blaze.models.BlazePlayableItem
import blaze.models.BlazePlaylist
import blaze.models.Image
import blaze.models.Video
import blaze.type.StoryContent as StoryUiModel
import blaze.stories.getBounds
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationFactory
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import stories.model.RenditionsModel

/**
 * The stories SDK model mappers, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderStories {

    @JvmStatic
    fun StoryModel.toStoryUiModel(): BlazePlaylist {
        val pages = pages
        val playables = pages.mapNotNull { storyItem ->
            val layer = storyItem.baseLayer
            // Pages whose layer has no first item with text are left out of the playlist
            // entirely.
            val content = (layer.content.renditions?.firstOrNull() as? RenditionsModel)?.url ?: return@mapNotNull null
            // Only video and image layers become playables; any other layer type drops the
            // page.
            val uiItem = when (layer.type) {
                BaseLayerType.VIDEO -> {
                    val videoBounds = storyItem.getBounds()
                    Video(
                        content,
                        storyItem.thumbnail.rendition.url,
                        videoBounds?.bitRate,
                        videoBounds?.fileSize
                    )
                }

                BaseLayerType.IMAGE -> Image(content, storyItem.duration)

                else -> return@mapNotNull null
            }
            // Falls back to the expiry date when the creation date is missing or cannot be formatted
            val createdAt =
                storyItem.createTime?.timeAgo() ?: storyItem.updateTime?.timeAgo()

            // The index comes from the unfiltered page list, so it can differ from the item's
            // position in playables once earlier pages have been dropped.
            BlazePlayableItem(
                storyItem.id,
                StoryUiModel(storyItem, this),
                uiItem,
                title,
                createdAt,
                this.assetsExpiryTime,
                storyItem.cta,
                pages.indexOf(storyItem).takeIf { it >= 0 },
                this.isLive,
                storyItem.isSkippable,
                storyItem.isRead,
                this.description,
            )
        }

        // m indexes the filtered playables, not the original pages, and an out-of-range value
        // gives null instead of throwing.
        return BlazePlaylist(
            id,
            playables,
            playables.getOrNull(currentPageIndex),
            indexInArray,
            allViewed,
        )
    }
}
