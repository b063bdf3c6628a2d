/*
 * Declares the three calls a stories widget view takes from its holder: new ad settings, a new
 * data source, and a data reload.
 */
package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

@Keep
internal interface WidgetStoriesComposeContract {
    fun updateAdsConfigType(adsConfigType: BlazeStoriesAdsConfigType)
    fun updateDataSource(dataSource: BlazeDataSourceType)
    fun reloadData(forceReload: Boolean = false)
}
