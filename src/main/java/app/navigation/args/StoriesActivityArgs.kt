package app.navigation.args

import android.os.Parcel
import android.os.Parcelable
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import parcel.ParcelCreator

/**
 * What StoriesActivity is opened with (the intent extra "StoriesActivityArgs"): the player theme, the opening widget
 * (id and type, the analytics source), what started it, the ads configuration, the story to start on (and its page,
 * for a single story opened by a deep link) and the caching level. StoriesActivity hands the same values on to
 * StoriesFragment as StoriesFragmentArgs. Written in Kotlin (not Java like its neighbours) because its callers pass
 * named arguments (the widgets' click handlers) and leave out the trailing ones (the deep link).
 */
internal class StoriesActivityArgs(
    mediaPlayerTheme: StoryPlayerTheme?,
    val widgetId: String?,
    val widgetType: WidgetType?,
    eventStartTrigger: EventStartTrigger,
    val storiesAdsConfigType: BlazeStoriesAdsConfigType,
    topSelectedStoryId: String?,
    val pageId: String? = null,
    val isSingleStory: Boolean = false,
    val cachingLevel: CachingLevel = CachingLevel.DEFAULT,
) : Parcelable {
    val theme: StoryPlayerTheme? = mediaPlayerTheme
    val storyStartTrigger: EventStartTrigger = eventStartTrigger
    val storyId: String? = topSelectedStoryId

    /** The order ParcelCreator kind 22 passes the values read back. */
    constructor(
        storyStartTrigger: EventStartTrigger,
        widgetType: WidgetType?,
        cachingLevel: CachingLevel,
        storiesAdsConfigType: BlazeStoriesAdsConfigType,
        theme: StoryPlayerTheme?,
        widgetId: String?,
        storyId: String?,
        pageId: String?,
        isSingleStory: Boolean,
    ) : this(theme, widgetId, widgetType, storyStartTrigger, storiesAdsConfigType, storyId, pageId, isSingleStory, cachingLevel)

    override fun describeContents(): Int = 0

    /** The wire order ParcelCreator kind 22 reads: the caching level comes last, after the flag. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (theme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            theme.writeToParcel(dest, flags)
        }
        dest.writeString(widgetId)
        if (widgetType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widgetType.writeToParcel(dest, flags)
        }
        storyStartTrigger.writeToParcel(dest, flags)
        dest.writeString(storiesAdsConfigType.name)
        dest.writeString(storyId)
        dest.writeString(pageId)
        dest.writeInt(if (isSingleStory) 1 else 0)
        dest.writeString(cachingLevel.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoriesActivityArgs> =
            ParcelCreator(22) as Parcelable.Creator<StoriesActivityArgs>
    }
}
