/*
 * Inflates the stories activity layout into a binding that holds its root CoordinatorLayout and
 * its fragment container. The object is itself the inflate function: a caller passes a
 * LayoutInflater and gets the binding back, or a NullPointerException naming the container's
 * resource when the layout lacks it.
 */
package stories

import android.view.LayoutInflater
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import ui.binding.CoordinatorFragmentBinding as BlazeLayoutActivityStoriesBinding
import com.drametor.spl.R
import util.ViewFinder.findChildViewById

/**
 * Inflates [BlazeLayoutActivityStoriesBinding] for the stories activity.
 */
internal object ActivityStoriesInflater : (LayoutInflater) -> BlazeLayoutActivityStoriesBinding {

    override fun invoke(inflater: LayoutInflater): BlazeLayoutActivityStoriesBinding {
        // Inflated without a parent, so the root takes no layout params from any container.
        val view = inflater.inflate(R.layout.blaze_layout_activity_stories, null, false)
        // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
        val coordinatorLayout = view as CoordinatorLayout
        val fragmentContainer =
            findChildViewById<FragmentContainerView>(view, R.id.blaze_stories_fragmentContainer)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                            view.resources.getResourceName(R.id.blaze_stories_fragmentContainer)
                )
        return BlazeLayoutActivityStoriesBinding(coordinatorLayout, fragmentContainer)
    }
}
