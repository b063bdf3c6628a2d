/*
 * Round-trips a first-time slide through an Android Parcel. The slide is written, the read
 * position is rewound, and the slide is read back with the model's class loader. The result is
 * compared by equality and by individual texts, including one that was left at its default.
 */
package stories.firsttime

import android.app.Application
import android.os.Parcel
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideCta
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideItemStyle
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stories player's first-time slide travels in a parcel (the player theme in the player's arguments, and
 * FirstTimeSlideFragmentArgs): a slide with a custom CTA and instruction texts comes back the same, texts included.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstTimeSlideParcelTest {
    @Test
    fun storySlideSurvivesAParcel() {
        val slide = StoryPlayerFirstTimeSlide(
            show = true,
            ctaButton = PlayerFirstTimeSlideCta(fontResId = 7, cornerRadius = 12f, text = "Start watching"),
        )
        // The nested header is set after construction, so the parcel has to carry changed nested
        // state and not only the constructor arguments.
        slide.instructions.forward.header = PlayerFirstTimeSlideItemStyle(text = "Next page", fontResId = 3, textColor = 5)
        val parcel = Parcel.obtain()
        try {
            parcel.writeParcelable(slide, 0)
            // Rewinds to the start; without this the read would begin after the written data.
            parcel.setDataPosition(0)
            @Suppress("DEPRECATION")
            val back = parcel.readParcelable<StoryPlayerFirstTimeSlide>(StoryPlayerFirstTimeSlide::class.java.classLoader)
            assertEquals(slide, back)
            assertEquals("Start watching", back!!.ctaButton.text)
            assertEquals("Next page", back.instructions.forward.header.text)
            // The backward description was never set, so this checks that a default text survives
            // the parcel too.
            assertEquals("Tap the left edge", back.instructions.backward.description.text)
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when an assertion fails.
            parcel.recycle()
        }
    }
}
