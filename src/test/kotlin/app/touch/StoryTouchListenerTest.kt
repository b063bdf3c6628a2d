package app.touch

import android.app.Application
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.appcompat.view.ContextThemeWrapper
import app.blaze.feed.StoryItemViewHolder
import app.factory.PlayerFactory
import app.playback.events.PlaybackViewModel
import app.stories.StoryViewModel
import blaze.models.BlazePlayableItem
import blaze.models.Video
import blaze.type.StoryContent
import com.drametor.spl.R
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stories.StoriesFragment
import stories.model.PageModel
import ui.binding.StoryViewBinding
import blaze.models.Config as PlayerConfig

/**
 * A story page's previous/next areas: a press pauses the playing page, its release resumes it; a
 * hold longer than the view model's tick interval is consumed (not a tap); while locked a release
 * leaves the page paused.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryTouchListenerTest {
    private fun event(action: Int) = MotionEvent.obtain(0L, 0L, action, 0f, 0f, 0)

    @Test
    fun holdPausesAndReleaseResumes() {
        val app = RuntimeEnvironment.getApplication()
        val vm = StoryViewModel()
        vm.eventTracker = PlayerFactory(app)
        vm.playerBinding = vm.eventTracker!!.create(PlayerConfig(false))
        val page = BlazePlayableItem(
            "page-1", StoryContent(PageModel("page-1", 5.0, true, null, null, null, null, false, "video", 0, null, null, false), StoryModel("story-1")),
            Video("http://127.0.0.1:1/page-1.mp4", null, null, null), null, null, null, null, null, false, true, null, null, true, 0, 0
        )
        PlaybackViewModel.resetPlayer(vm, page)
        vm.play(page)
        val player = vm.playerBinding!!.player
        assertTrue(player.playWhenReady)

        val fragment = StoriesFragment()
        fragment.storiesViewModel = vm
        val context = ContextThemeWrapper(app, androidx.appcompat.R.style.Theme_AppCompat)
        val view = LayoutInflater.from(context).inflate(R.layout.blaze_layout_item_story, null, false)
        val listener = StoryTouchListener(StoryItemViewHolder(StoryViewBinding.bind(view), fragment), 2)

        // a short tap: paused while held, resumed on release, not consumed
        assertFalse(listener.onTouch(view, event(MotionEvent.ACTION_DOWN)))
        assertFalse(player.playWhenReady)
        assertFalse(listener.onTouch(view, event(MotionEvent.ACTION_UP)))
        assertTrue(player.playWhenReady)

        // a long press (held past updateIntervalMillis) is consumed
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN))
        vm.lastTickTime -= 1000L
        assertTrue(listener.onTouch(view, event(MotionEvent.ACTION_UP)))
        assertTrue(player.playWhenReady)

        // locked (an overlay holds the player): the release keeps the page paused
        vm.isLocked = true
        listener.onTouch(view, event(MotionEvent.ACTION_DOWN))
        assertFalse(listener.onTouch(view, event(MotionEvent.ACTION_UP)))
        assertFalse(player.playWhenReady)
        vm.releasePlayer()
    }
}
