package gestures

import android.view.View
import com.ixsafen.blazesdk.core.analytics.enums.EventExitTrigger

/**
 * The story player screen that a StoryGestureListener closes when its first-time slide is skipped
 * or swiped away (stories.StoriesFragment), as NotificationParams' kind 22 reads it: its view
 * model, the slide's binding and the close call. NotificationParams names the screen and the slide
 * binding through these types so it compiles while the story player is left out; the screen and
 * the slide binding (ui.binding.FirstTimeSlideBinding) implement them when they come in.
 */
interface StoryPlayerScreen {
    val storiesViewModel: Any
    val binding: Any?
    fun closeStoryPlayer(trigger: EventExitTrigger)

    /** The first-time slide's binding; its root layout gives the context to vibrate with. */
    interface SlideBinding {
        val rootLayout: View?
    }
}
