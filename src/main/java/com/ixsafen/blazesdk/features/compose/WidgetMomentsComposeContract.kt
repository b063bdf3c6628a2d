package com.ixsafen.blazesdk.features.compose

import androidx.annotation.Keep
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * Provides an interface for our SDK User to interact with the internal widgets for actions ex. reloadData, updateAdsConfigType etc.
 */
@Keep
interface WidgetMomentsComposeContract {

    /**
     * The handler forwards its calls here, and reload defaults to false on both sides.
     */
    fun reloadData(reload: Boolean = false)
    /**
     * Applies to a widget that already exists.
     */
    fun updateAdsConfigType(momentsAdsConfigType: BlazeMomentsAdsConfigType)
    /**
     * Applies to a widget that already exists.
     */
    fun updateDataSource(dataSourceType: BlazeDataSourceType)
}
