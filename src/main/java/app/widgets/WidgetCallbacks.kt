/*
 * Keeps single shared lambda instances that widget composables pass as layer settings, constraints
 * and event callbacks.
 */
package app.widgets

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.constraintlayout.compose.ConstrainScope
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.widgets.shared.GlobalDelegates

/** Shared lambdas passed to the widget composables. */
object WidgetCallbacks {
    /**
     * Turns on clipping for the layer it is applied to.
     */
    val graphicsLayerAction: GraphicsLayerScope.() -> Unit = {
        clip = true
    }
    /**
     * Pins the element to all four parent edges; PageCounterContent uses it for its ring.
     */
    val constrainAction: ConstrainScope.() -> Unit = {
        linkTo(parent.start, parent.top, parent.end, parent.bottom)
    }
    val storyAction: (StoryModel) -> Unit = { }
    val stringAction: (String) -> Unit = { }
    /**
     * Unlike stringAction, it clears the global event callback, ignoring the string.
     */
    val noOpStringAction: (String) -> Unit = { _ ->
        GlobalDelegates.onEventTriggered = null
    }
}
