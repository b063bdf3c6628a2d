package ui.binding

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import app.animation.SeekTimeBar
import app.animation.TimeBarListener
import com.drametor.spl.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The players' page bindings on their layouts, as app.blaze.feed.PlayerAdapter inflates and binds them: every view the
 * binding looks up is there, and the SDK's custom views in them work (the moments seek bar reports a scrub).
 */
@RunWith(RobolectricTestRunner::class)
class PlayerPageBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)

    private fun inflate(layout: Int): View =
        LayoutInflater.from(context).inflate(layout, null, false).apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }

    private fun touch(view: View, action: Int, x: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, x, view.height / 2f, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun momentPageBindsAndItsSeekBarReportsScrubs() {
        val view = inflate(R.layout.blaze_layout_fragment_moments)
        val binding = MomentsViewBinding.bind(view)
        assertSame(view, binding.root)
        assertSame(binding.interactionContainer, binding.momentsProgress.parent)

        val heard = mutableListOf<String>()
        binding.momentsProgress.listeners.add(object : TimeBarListener {
            override fun onScrubStart(timeBar: SeekTimeBar, position: Long) { heard += "start" }
            override fun onScrubMove(timeBar: SeekTimeBar, position: Long) { heard += "move $position" }
            override fun onScrubStop(timeBar: SeekTimeBar, position: Long, canceled: Boolean) { heard += "stop $position $canceled" }
        })
        // The moments player puts the bar on a 0..100 scale (MomentPlayerViewHolder.bindSeekBar).
        binding.momentsProgress.setDuration(100L)
        binding.momentsProgress.setPosition(0L)
        val bar = binding.momentsProgress
        assertTrue(bar.width > 0 && bar.height > 0)
        touch(bar, MotionEvent.ACTION_DOWN, 0f)
        touch(bar, MotionEvent.ACTION_MOVE, bar.width / 2f)
        touch(bar, MotionEvent.ACTION_UP, bar.width.toFloat())
        assertEquals(listOf("start", "move 50", "stop 100 false"), heard)
    }

    /** The stories player's page (what PlayerAdapter inflates for each story): its segment bar shows the page it is on. */
    @Test
    fun storyPageBindsAndItsSegmentBarsFollowThePage() {
        // The segments are Material progress indicators, which need a MaterialComponents theme.
        val material = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)
        val view = LayoutInflater.from(material).inflate(R.layout.blaze_layout_item_story, null, false)
        val binding = StoryViewBinding.bind(view)
        assertSame(view, binding.root)
        val bars = binding.storyMultipleProgress
        repeat(3) { bars.addProgressBar(null) }
        bars.progressbars[2].setProgressPercentage(70)
        bars.setCurrentProgressbar(1)
        assertEquals(listOf(100, 0, 0), bars.progressbars.map { it.progressPercentage })
        bars.progressbars[1].setProgressPercentage(40)
        assertEquals(40, bars.progressbars[1].progressPercentage)
    }
}
