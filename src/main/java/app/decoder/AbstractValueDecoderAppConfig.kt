package app.decoder

import app.config.AdsConfigurations
import app.config.AppConfigurations
import app.config.Configurations
import app.config.MomentsAdsConfig
import app.config.SharingCopy
import app.config.SharingPath
import app.config.StoryAdsConfig
import app.config.UniversalLinksConfiguration
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AppConfigurationsDto
import com.ixsafen.blazesdk.features.appconfiguration.AdsConfigurationFactory

/**
 * The SDK's app configuration mapper, moved verbatim out of AbstractValueDecoderStories (itself
 * moved out of AbstractValueDecoder's companion) so that it compiles without the stories mappers.
 */
object AbstractValueDecoderAppConfig {

    @JvmStatic
    fun AppConfigurationsDto.toAppConfigUiModel(): AppConfigurations {
        // Missing DTO values fall back to fixed defaults, given as strings except
        // allowActivitySync, which defaults to false.
        val config = Configurations(
            configurations.analyticsBatchIntervalInSeconds
                ?: "30",
            configurations.analyticsMaxAllowedBatchSize
                ?: "80",
            configurations.analyticsMinAllowedBatchSize
                ?: "30",
            configurations.activityFetchTimeIntervalInSeconds
                ?: "300",
            configurations.activitySyncMinAllowedBatchSize
                ?: "10",
            configurations.activitySyncTimeIntervalInSeconds
                ?: "20",
            configurations.allowActivitySync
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
                        val config = AdsConfigurationFactory.createLocationConfig(adConfig, startTime, endTime)
                        if (config != null) {
                            storyAdConfigs.add(config)
                        }
                    }

                    AdsConfigurationsDto.ConfigType.MOMENT -> {
                        val config = AdsConfigurationFactory.createSingleIndexConfig(adConfig, startTime, endTime)
                        if (config != null) {
                            momentsAdConfigs.add(config)
                        }
                    }

                    else -> {
                    }
                }
            }

            AdsConfigurations(
                storyAdConfigs,
                momentsAdConfigs,
            )
        } catch (t: Throwable) {
            BlazeSDK.globalThrowableCatcher(t, null)
            AdsConfigurations(
                emptyList<Any>(),
                emptyList<Any>(),
            )
        }

        // Null when the DTO has no universal links section. Inside it, missing copy texts
        // become empty strings, missing paths fall back to "stories" and "moments", and null
        // protocol entries are removed.
        val universalLinks = universalLinksConfiguration?.let { config ->
            UniversalLinksConfiguration(
                config.sharingCopy?.let { sharingCopyDto ->
                    SharingCopy(
                        sharingCopyDto.story.orEmpty(),
                        sharingCopyDto.moment.orEmpty()
                    )
                },
                config.sharingPath?.let { sharingPathDto ->
                    SharingPath(
                        sharingPathDto.story ?: "stories",
                        sharingPathDto.moment ?: "moments",
                    )
                },
                config.shareDomain.orEmpty(),
                config.shareProtocol.orEmpty(),
                config
                    .validProtocols
                    ?.mapNotNull { it }
                    .orEmpty(),
            )
        }

        return AppConfigurations(
            config,
            platform,
            adsConfig,
            universalLinks,
        )
    }
}
