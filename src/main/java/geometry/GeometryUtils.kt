package geometry

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** View helpers of the SDK's widgets (BlazeBaseStoryWidget). */
object GeometryUtils {
    /**
     * The lifecycle owner a widget's observer follows: the view tree's (a fragment's view, an activity's content or a
     * Compose host), else the first LifecycleOwner among the view's contexts; null when there is none.
     */
    @JvmStatic
    fun findLifecycleOwner(view: View): LifecycleOwner? {
        view.findViewTreeLifecycleOwner()?.let { return it }
        var context: Context? = view.context
        while (context != null) {
            if (context is LifecycleOwner) return context
            context = (context as? ContextWrapper)?.baseContext
        }
        return null
    }
}
