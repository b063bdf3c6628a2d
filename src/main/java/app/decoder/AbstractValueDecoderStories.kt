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
import blaze.stories.StoryUiModel
import blaze.stories.getBounds
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.b_2
import com.ixsafen.blazesdk.features.stories.models.ui.BaseLayerType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel

/**
 * The stories SDK model mappers, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderStories {

    @JvmStatic
    fun StoryModel.toStoryUiModel(): BlazePlaylist {
        val pages = g
        val playables = pages.mapNotNull { storyItem ->
            val layer = storyItem.layer
            // Pages whose layer has no first item with text are left out of the playlist
            // entirely.
            val content = layer.details.items.firstOrNull()?.text ?: return@mapNotNull null
            // Only video and image layers become playables; any other layer type drops the
            // page.
            val uiItem = when (layer.type) {
                BaseLayerType.VIDEO -> {
                    val videoBounds = storyItem.getBounds()
                    Video(
                        content,
                        storyItem.content.source.url,
                        videoBounds?.width,
                        videoBounds?.height
                    )
                }

                BaseLayerType.IMAGE -> Image(content, storyItem.duration)

                else -> return@mapNotNull null
            }
            // Falls back to the expiry date when the creation date is missing or cannot be formatted
            val createdAt =
                storyItem.createdAt?.timeAgo() ?: storyItem.expiry?.timeAgo()

            // The index comes from the unfiltered page list, so it can differ from the item's
            // position in playables once earlier pages have been dropped.
            BlazePlayableItem(
                storyItem.id,
                StoryUiModel(storyItem, this),
                uiItem,
                title,
                createdAt,
                this.d,
                storyItem.cta,
                pages.indexOf(storyItem).takeIf { it >= 0 },
                this.a,
                storyItem.isSkippable,
                storyItem.isRead,
                this.e,
            )
        }

        // m indexes the filtered playables, not the original pages, and an out-of-range value
        // gives null instead of throwing.
        return BlazePlaylist(
            id,
            playables,
            playables.getOrNull(m),
            c,
            h,
        )
    }

    @JvmStatic
    fun AppConfigurationsDto.toAppConfigUiModel(): AppConfigurations {
        // Missing DTO values fall back to fixed defaults, given as strings except
        // allowActivitySync, which defaults to false.
        val config = Configurations(
            analyticsBatchIntervalInSeconds = configurations.analyticsBatchIntervalInSeconds
                ?: "30",
            analyticsMaxAllowedBatchSize = configurations.analyticsMaxAllowedBatchSize
                ?: "80",
            analyticsMinAllowedBatchSize = configurations.analyticsMinAllowedBatchSize
                ?: "30",
            activityFetchTimeIntervalInSeconds = configurations.activityFetchTimeIntervalInSeconds
                ?: "300",
            activitySyncMinAllowedBatchSize = configurations.activitySyncMinAllowedBatchSize
                ?: "10",
            activitySyncTimeIntervalInSeconds = configurations.activitySyncTimeIntervalInSeconds
                ?: "20",
            allowActivitySync = configurations.allowActivitySync
                ?: false,
        )

        val platform = platformConfigurations

        // Any throwable raised while building ad configs is reported and replaced by empty
        // lists, so the rest of the app config is still returned. One failing entry discards
        // every ad, including those already collected.
        val adsConfig = try {
            val storyAdConfigs = mutableListOf<StoryAdsConfig>()
            val momentsAdConfigs = mutableListOf<MomentsAdsConfig>()

            // An entry is kept only when isActive is exactly true, both start and end times
            // are present, and the matching b_2 call returns non-null. Types other than story
            // and moment are ignored.
            for (adConfig in adsConfigurations) {
                // Only process active ads
                if (adConfig.isActive != true) continue

                // Validate dates exist
                val startTime = adConfig.startTime
                val endTime = adConfig.endTime
                if (startTime == null || endTime == null) continue

                // Dispatch based on ad type
                when (adConfig.type) {
                    AdsConfigurationsDto.ConfigType.STORY -> {
                        val config = b_2.b(adConfig, startTime, endTime)
                        if (config != null) {
                            storyAdConfigs.add(config)
                        }
                    }

                    AdsConfigurationsDto.ConfigType.MOMENT -> {
                        val config = b_2.a(adConfig, startTime, endTime)
                        if (config != null) {
                            momentsAdConfigs.add(config)
                        }
                    }

                    else -> {
                    }
                }
            }

            AdsConfigurations(
                storyAdsConfig = storyAdConfigs,
                momentsAdsConfig = momentsAdConfigs,
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            AdsConfigurations(
                storyAdsConfig = emptyList(),
                momentsAdsConfig = emptyList(),
            )
        }

        // Null when the DTO has no universal links section. Inside it, missing copy texts
        // become empty strings, missing paths fall back to "stories" and "moments", and null
        // protocol entries are removed.
        val universalLinks = universalLinksConfiguration?.let { config ->
            UniversalLinksConfiguration(
                sharingCopy = config.sharingCopy?.let { sharingCopyDto ->
                    SharingCopy(
                        story = sharingCopyDto.story.orEmpty(),
                        moment = sharingCopyDto.moment.orEmpty()
                    )
                },
                sharingPath = config.sharingPath?.let { sharingPathDto ->
                    SharingPath(
                        story = sharingPathDto.a ?: "stories",
                        moment = sharingPathDto.b ?: "moments",
                    )
                },
                shareDomain = config.shareDomain.orEmpty(),
                shareProtocol = config.shareProtocol.orEmpty(),
                validProtocols = config
                    .validProtocols
                    ?.mapNotNull { it }
                    .orEmpty(),
            )
        }

        return AppConfigurations(
            configurations = config,
            platformConfigurations = platform,
            adsConfigurations = adsConfig,
            universalLinks = universalLinks,
        )
    }
}
