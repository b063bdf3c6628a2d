/*
 * Binds a story page view holder on the real item layout with a listener that records tapped ids,
 * then checks the CTA button. A page with a CTA shows the button with its text, and a tap passes
 * the page to onCtaClicked. Rebinding the same holder with a page without a CTA hides the button.
 * A CTA whose last colour argument is empty is still shown and tappable. Each test builds its own
 * layout, holder and list, so the tests share no state.
 */
package stories

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import app.blaze.feed.StoryItemViewHolder
import blaze.models.BlazePlayableItem
import blaze.models.Video
import blaze.type.StoryContent
import com.drametor.spl.R
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.theme.player.StoryPlayerTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stories.model.CtaWidgetModel
import stories.model.PageModel
import ui.binding.StoryViewBinding

/**
 * A story page's CTA, bound with the player's theme: a page with a CTA shows its text and a tap hands the page to the
 * player's listener (the fragment broadcasts it to the host); a page without one hides the button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryCtaTest {
    /**
     * The id is used for both the playable item and its page model, and only the id and the CTA
     * vary, so the tests tell pages apart by their ids.
     */
    private fun page(id: String, cta: CtaWidgetModel?) = BlazePlayableItem(
        id, StoryContent(PageModel(id, 5.0, true, null, null, null, null, false, "video", 0, null, null, false), StoryModel("story-1")),
        Video("http://127.0.0.1:1/$id.mp4", null, null, null), "Matchday build-up", null, null, cta, 0, false, true, null, null, true, 0, 0
    )

    @Test
    fun pageCtaShowsItsTextAndHandsThePageOn() {
        // The AppCompat theme wrapper lets the layout's theme attributes resolve when it is
        // inflated outside an activity.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val view = LayoutInflater.from(context).inflate(R.layout.blaze_layout_item_story, null, false)
        val tapped = mutableListOf<String>()
        // Only onCtaClicked records anything; the other callbacks do nothing, so any entry in the
        // list comes from a CTA tap.
        val holder = StoryItemViewHolder(StoryViewBinding.bind(view), object : StoriesListener {
            override fun next() {}
            override fun previous() {}
            override fun close() {}
            override fun newPosition(currentPosition: Long, totalDuration: Long, playerDuration: Long) {}
            override fun onCtaClicked(item: BlazePlayableItem) { tapped += item.id }
        })
        // The default player theme is set before the first bind, so binding runs with a theme in
        // place.
        holder.theme = StoryPlayerTheme()
        val button = view.findViewById<TextView>(R.id.blaze_storyCta)!!

        holder.bind(page("p2", CtaWidgetModel(CtaTypeModel.WEB, "Read more", "https://example.org/build-up", "#FFFFFF", "#000000")))
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Read more", button.text.toString())
        button.performClick()
        // The tap passes the bound page itself, so the only recorded id is "p2".
        assertEquals(listOf("p2"), tapped)

        // Rebinding the same holder checks that the earlier CTA does not stay visible; the
        // expected state is INVISIBLE, not GONE.
        holder.bind(page("p1", null))
        assertEquals(View.INVISIBLE, button.visibility)
    }

    @Test
    fun aCtaWithNoTextColourIsStillShownAndTappable() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val view = LayoutInflater.from(context).inflate(R.layout.blaze_layout_item_story, null, false)
        val tapped = mutableListOf<String>()
        val holder = StoryItemViewHolder(StoryViewBinding.bind(view), object : StoriesListener {
            override fun next() {}
            override fun previous() {}
            override fun close() {}
            override fun newPosition(currentPosition: Long, totalDuration: Long, playerDuration: Long) {}
            override fun onCtaClicked(item: BlazePlayableItem) { tapped += item.id }
        })
        holder.theme = StoryPlayerTheme()
        val button = view.findViewById<TextView>(R.id.blaze_storyCta)!!

        holder.bind(page("p3", CtaWidgetModel(CtaTypeModel.WEB, "Tickets", "https://example.org/tickets", "#000000", "")))
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        assertEquals(listOf("p3"), tapped)
    }
}
