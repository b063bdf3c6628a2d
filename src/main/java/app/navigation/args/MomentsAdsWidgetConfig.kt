package app.navigation.args

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import parcel.ParcelCreator

/**
 * What the moments activity is opened with (the intent extra "momentsActivityArgs"): the player theme, the opening
 * entry (widget) id and type, what started it, the ads configuration, the moment to start on, whether it plays a
 * single moment, and the caching level. ParcelCreator kind 20 reads it back in the same wire layout as
 * MomentsFragmentArgs (kind 21). Kotlin because the widgets' click handlers pass named arguments and the deep link
 * leaves out the trailing ones.
 */
internal class MomentsAdsWidgetConfig(
    val momentPlayerTheme: MomentPlayerTheme,
    val momentsListActionButtons: String,
    val widgetType: WidgetType?,
    val widgetStartTrigger: EventStartTrigger,
    val momentsConfigType: BlazeMomentsAdsConfigType,
    val initMomentId: String?,
    val isSingleMoment: Boolean = false,
    val momentsBlazeCachingLevel: CachingLevel = CachingLevel.DEFAULT,
    val forceKeepState: Boolean = false,
    val isEmbeddedInContainer: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        momentPlayerTheme.writeToParcel(dest, flags)
        dest.writeString(momentsListActionButtons)
        if (widgetType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widgetType.writeToParcel(dest, flags)
        }
        widgetStartTrigger.writeToParcel(dest, flags)
        dest.writeString(momentsConfigType.name)
        dest.writeString(initMomentId)
        dest.writeInt(if (isSingleMoment) 1 else 0)
        dest.writeString(momentsBlazeCachingLevel.name)
        dest.writeInt(if (forceKeepState) 1 else 0)
        dest.writeInt(if (isEmbeddedInContainer) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MomentsAdsWidgetConfig> =
            ParcelCreator(20) as Parcelable.Creator<MomentsAdsWidgetConfig>
    }
}
