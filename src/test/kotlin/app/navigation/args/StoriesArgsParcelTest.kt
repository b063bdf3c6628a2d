/*
 * Puts a StoriesActivityArgs into an Intent and a StoriesFragmentArgs into a Bundle, flattens each
 * into a Parcel and rebuilds it through the platform CREATOR. Then it reads the value back,
 * checking the activity arguments field by field and the fragment arguments as a whole.
 * throughParcel owns the Parcel for one write and one read. The fragment arguments are built from
 * the activity arguments that came back, so the second round trip starts from values that already
 * survived the first.
 */
package app.navigation.args

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeStoriesAdsConfigType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stories player's arguments cross a Parcel the way Android hands them on: StoriesActivity's intent extra
 * "StoriesActivityArgs" (parcel.ParcelCreator kind 22) and StoriesFragment's argument bundle "storiesFragmentArgs"
 * (kind 23), each read back through the CREATOR the screen's getParcelable finds.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesArgsParcelTest {
    /**
     * Obtains a pooled Parcel and lets write fill it, then lets read build the result from the
     * start. The Parcel is recycled in finally, so it goes back to the pool even when write or
     * read throws.
     */
    private fun <T> throughParcel(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            // Writing leaves the data position at the end of what was written; without rewinding
            // to 0, the read would start past every written byte.
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun activityAndFragmentArgsComeBackFromAParcel() {
        val args = StoriesActivityArgs(
            mediaPlayerTheme = null,
            widgetId = "home-stories",
            widgetType = WidgetType.ROW,
            eventStartTrigger = EventStartTrigger.WIDGET,
            storiesAdsConfigType = BlazeStoriesAdsConfigType.EVERY_X_STORIES,
            topSelectedStoryId = "story-2",
            pageId = "page-3",
            isSingleStory = true,
            cachingLevel = CachingLevel.HIGH,
        )
        // Intent.writeToParcel flattens its extras bundle too, so the args go through their own
        // parcel writer here and come back through Intent.CREATOR.
        val intent = throughParcel({ Intent().putExtra("StoriesActivityArgs", args).writeToParcel(it, 0) }) {
            Intent.CREATOR.createFromParcel(it)
        }
        // Extras of a rebuilt Intent are read from the parcel when first accessed; the class
        // loader that loaded StoriesActivityArgs is needed to find its CREATOR then.
        intent.setExtrasClassLoader(StoriesActivityArgs::class.java.classLoader)
        @Suppress("DEPRECATION")
        val back = intent.getParcelableExtra<StoriesActivityArgs>("StoriesActivityArgs")!!
        // Properties are read back under other names than the constructor's: mediaPlayerTheme
        // comes back as theme, eventStartTrigger as storyStartTrigger and topSelectedStoryId as
        // storyId.
        assertNull(back.theme)
        assertEquals("home-stories", back.widgetId)
        assertEquals(WidgetType.ROW, back.widgetType)
        assertEquals(EventStartTrigger.WIDGET, back.storyStartTrigger)
        assertEquals(BlazeStoriesAdsConfigType.EVERY_X_STORIES, back.storiesAdsConfigType)
        assertEquals("story-2", back.storyId)
        assertEquals("page-3", back.pageId)
        assertEquals(true, back.isSingleStory)
        assertEquals(CachingLevel.HIGH, back.cachingLevel)

        // Kind 23 reads the caching level before the two strings (kind 22 reads it last): each must match its writer.
        val fragmentArgs = StoriesFragmentArgs(
            back.storyStartTrigger, back.widgetType, back.cachingLevel, back.storiesAdsConfigType, back.theme,
            back.widgetId, back.storyId, back.pageId, back.isSingleStory,
        )
        // Same round trip through a Bundle: the Bundle is written into the parcel and rebuilt by
        // Bundle.CREATOR.
        val bundle = throughParcel({ Bundle().apply { putParcelable("storiesFragmentArgs", fragmentArgs) }.writeToParcel(it, 0) }) {
            Bundle.CREATOR.createFromParcel(it)
        }
        // The class loader is set before the read, for the same reason as the Intent's extras
        // above.
        bundle.classLoader = StoriesFragmentArgs::class.java.classLoader
        // This single check covers only as much as StoriesFragmentArgs.equals compares.
        @Suppress("DEPRECATION")
        assertEquals(fragmentArgs, bundle.getParcelable<StoriesFragmentArgs>("storiesFragmentArgs"))
    }
}
