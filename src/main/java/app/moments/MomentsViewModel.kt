package app.moments

import androidx.lifecycle.ViewModel

/**
 * View model of a moments widget (the moments rows and grids). It follows
 * moments.MomentsRepository.updates, which names the entry ids that changed, for its own entry.
 * Written with the members its callers in the build use; the widget code adds the rest as it
 * comes into the build.
 */
open class MomentsViewModel : ViewModel() {
    /** The id of the widget's entry in the moments repository; set when the widget is configured. */
    var widgetId: String? = null

    /** The key the repository's updates are filtered on: this widget's entry id. */
    fun statsFilter(): String? = widgetId
}
