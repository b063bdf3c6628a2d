package parcel

import android.app.Application
import android.graphics.Color
import android.os.Parcel
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A stories widget's theme travels in a parcel: BlazeStoryTheme writes its layout, a flag and its player theme, and the
 * shared creator (ParcelCreator kind 24) reads them back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryThemeParcelTest {
    private fun roundTrip(theme: BlazeStoryTheme): BlazeStoryTheme? {
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(theme, 0)
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            return parcel.readParcelable(BlazeStoryTheme::class.java.classLoader)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun storyThemeWithPlayerThemeSurvivesAParcel() {
        val theme = BlazeStoryTheme(BlazeWidgetLayout(horizontalItemsSpacing = 3, maxDisplayItemsCount = 5), StoryPlayerTheme(backgroundColor = Color.BLUE))
        val back = roundTrip(theme)!!
        assertEquals(theme.widgetLayout, back.widgetLayout)
        // The player theme comes whole after the layout: its colour and the fields after its header gradient.
        assertEquals(Color.BLUE, back.playerTheme!!.backgroundColor)
        assertEquals(theme.playerTheme!!.progressBar, back.playerTheme!!.progressBar)
    }

    @Test
    fun storyThemeWithoutPlayerThemeReadsOnlyTheFlag() {
        val theme = BlazeStoryTheme(BlazeWidgetLayout(maxDisplayItemsCount = 4))
        val back = roundTrip(theme)
        assertEquals(theme, back)
        assertNull(back!!.playerTheme)
    }
}
