/*
 * Inflates the stories fragment layout and binds a slide that customises only its CTA text. It
 * registers a click counter, makes the slide visible and lays out the whole tree at 1080x1920, so
 * the RecyclerView creates rows. The checks read the title, the CTA text, the row count and the
 * first two rows' headers, then tap the CTA card once.
 */
package stories.firsttime

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import app.navigation.args.FirstTimeSlideFragmentArgs
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.first_time_slide.models.PlayerFirstTimeSlideCta
import com.ixsafen.blazesdk.core.first_time_slide.models.StoryPlayerFirstTimeSlide
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stories.FragmentStoriesInflater

/**
 * The stories fragment's layout (FragmentStoriesInflater) with its first-time slide bound as the fragment binds it:
 * the titles, the four gesture rows in display order (forward, pause, backward, transition) and the CTA's action.
 */
@RunWith(RobolectricTestRunner::class)
class FirstTimeSlideViewTest {
    @Test
    fun storySlideShowsItsRowsAndRunsTheCta() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = FragmentStoriesInflater(LayoutInflater.from(context), null, false)
        val slide = binding.blazeStoriesFirstTimeSlide
        // Only the CTA text is customised; the main title and the row headers checked below come
        // from the slide's defaults.
        slide.bindSlide(FirstTimeSlideFragmentArgs(StoryPlayerFirstTimeSlide(ctaButton = PlayerFirstTimeSlideCta(text = "Start watching"))))
        var clicks = 0
        slide.setOnFirstTimeSlideCtaClicked { clicks++ }
        // The slide is shown and laid out explicitly because a RecyclerView attaches child rows
        // only after a measure and layout with a real size.
        slide.visibility = View.VISIBLE
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        binding.root.layout(0, 0, 1080, 1920)

        fun text(id: Int) = slide.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Navigating Stories", text(R.id.blaze_firstTimeSlideMainTitle))
        assertEquals("Start watching", text(R.id.blaze_firstTimeSlideCtaButton))
        val rows = slide.findViewById<RecyclerView>(R.id.blaze_firstTimeSlideItemsRV)!!
        assertEquals(4, rows.adapter!!.itemCount)
        // childCount counts attached rows, not adapter items; a count above one confirms that the
        // first two rows read next exist.
        assertTrue(rows.childCount > 1)
        assertEquals("Go forward", rows.getChildAt(0).findViewById<TextView>(R.id.blaze_firstTimeSlideItemHeader)!!.text.toString())
        assertEquals("Pause", rows.getChildAt(1).findViewById<TextView>(R.id.blaze_firstTimeSlideItemHeader)!!.text.toString())
        // The click goes to the card, not to the button's text view, and has to reach the
        // registered callback exactly once.
        slide.findViewById<View>(R.id.blaze_firstTimeSlideCtaCard)!!.performClick()
        assertEquals(1, clicks)
    }
}
