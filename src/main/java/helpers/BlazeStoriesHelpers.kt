package helpers

import android.view.View

/** Shared steps of the stories and moments players. */
object BlazeStoriesHelpers {
    /**
     * The first-time slide's CTA was tapped: the slide leaves the screen (gone), before the player
     * fragment is told it closed and sets its pager up.
     */
    @JvmStatic
    fun handleFirstTimeSlide(slide: View) {
        slide.visibility = View.GONE
    }
}
