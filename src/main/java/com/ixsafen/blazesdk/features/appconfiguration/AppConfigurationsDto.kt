package com.ixsafen.blazesdk.features.appconfiguration

import androidx.annotation.Keep

/**
 * The SDK backend's app configuration (GET {version}/AppConfigurations): the sync and analytics
 * settings, the platform's own settings, the ad placements and the universal links.
 */
@Keep
data class AppConfigurationsDto @Keep @JvmOverloads constructor(
    @field:com.google.gson.annotations.SerializedName("configurations")
    val configurations: ConfigurationsDto = ConfigurationsDto(),
    @field:com.google.gson.annotations.SerializedName("platformConfigurations")
    val platformConfigurations: PlatformConfigurationsDto? = null,
    @field:com.google.gson.annotations.SerializedName("adsConfigurations")
    val adsConfigurations: List<AdsConfigurationsDto> = emptyList(),
    @field:com.google.gson.annotations.SerializedName("universalLinksConfiguration")
    val universalLinksConfiguration: UniversalLinksConfigurationDto? = null,
)
