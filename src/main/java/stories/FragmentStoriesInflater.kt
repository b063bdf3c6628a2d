/*
 * Inflates the stories fragment layout and wraps its root ConstraintLayout, first-time slide view
 * and ViewPager2 in a binding. The object acts as the three-argument inflate function. It looks up
 * the required children in turn and throws a NullPointerException naming the resource of the first
 * one missing. A layout without either view therefore fails at inflation rather than when the view
 * is first used.
 */
package stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.core.first_time_slide.ui.FirstTimeSlideCustomView
import ui.binding.FirstTimeSlideBinding as BlazeLayoutFragmentStoriesBinding
import com.drametor.spl.R
import util.ViewFinder.findChildViewById

/**
 * Inflates [BlazeLayoutFragmentStoriesBinding] for the stories fragment.
 */
object FragmentStoriesInflater : (
    LayoutInflater, ViewGroup?, Boolean
) -> BlazeLayoutFragmentStoriesBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BlazeLayoutFragmentStoriesBinding {
        // Always inflated with attachToParent false, so parent only supplies layout params; any
        // attaching happens explicitly on the next line.
        val view = inflater.inflate(R.layout.blaze_layout_fragment_stories, parent, false)
        // When attachToParent is true, parent must be non-null or the !! throws
        // NullPointerException.
        if (attachToParent) parent!!.addView(view)
        val id = R.id.blaze_storiesFirstTimeSlide
        val firstTimeSlide = findChildViewById<FirstTimeSlideCustomView>(view, id)
        if (firstTimeSlide == null) throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(id)
        ) else {
            val viewPagerId = R.id.blaze_storiesViewPager
            val viewPager = findChildViewById<ViewPager2>(view, viewPagerId)
            if (viewPager == null) throw NullPointerException(
                "Missing required view with ID: " +
                        view.resources.getResourceName(viewPagerId)
            ) else return BlazeLayoutFragmentStoriesBinding(
                view as ConstraintLayout,
                firstTimeSlide,
                viewPager
            )
        }
    }
}
