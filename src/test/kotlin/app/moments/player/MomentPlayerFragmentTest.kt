/*
 * Checks MomentPlayerFragment hosted in a plain AppCompatActivity, with its MomentsFragmentArgs
 * stored in the bundle under "moment_fragment_args". The first open must copy the entry id into
 * the view model, store the visited flag at once, show the first-time slide and leave pagerAdapter
 * null. A second open finds the flag and builds the pager. A local "dismiss_running_player"
 * broadcast must finish the activity. A separate test binds a view holder directly to check that a
 * CTA whose last colour string is empty still shows its text.
 */
package app.moments.player

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.createAdPlayable
import app.moments.listener.MomentPlayerListener
import app.decoder.AbstractValueDecoder
import app.navigation.args.MomentsFragmentArgs
import blaze.models.BlazePlayableItem
import com.drametor.spl.R
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeAdRequestData
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.features.stories.models.ui.CtaTypeModel
import com.ixsafen.blazesdk.features.moments.theme.player.MomentPlayerTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stories.model.CtaWidgetModel
import ui.binding.MomentsViewBinding

/**
 * The moment player fragment as its activity hosts it: it reads its arguments into the view model,
 * shows the first-time slide on the first open only (the visited flag is stored at once), builds
 * the pager otherwise, and a "dismiss_running_player" broadcast finishes its activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MomentPlayerFragmentTest {
    private fun open(): Pair<AppCompatActivity, MomentPlayerFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() runs onCreate, because AppCompat views need an AppCompat
        // theme when they inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val args = MomentsFragmentArgs(
            MomentPlayerTheme(), "entry-1", WidgetType.ROW, EventStartTrigger.WIDGET,
            BlazeMomentsAdsConfigType.NONE, "moment-1", false, CachingLevel.DEFAULT, false, false,
        )
        val fragment = MomentPlayerFragment()
        fragment.arguments = Bundle().apply { putParcelable("moment_fragment_args", args) }
        // commitNow attaches the fragment synchronously, and idling the main looper then runs the
        // work it posted, so its state can be read at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun firstOpenShowsTheSlideThenThePager() {
        val app = RuntimeEnvironment.getApplication()
        // The preferences point at a new file, so the first open finds no visited flag.
        AbstractValueDecoder.preferences = app.getSharedPreferences("moments-test", 0)

        val (activity, first) = open()
        assertEquals("entry-1", first.viewModel.entryId)
        // The flag is stored as the string "true" during the first open itself.
        assertEquals("true", AbstractValueDecoder.preferences!!.getString("shared_preferences_moment_player_visited", null))
        assertEquals(View.VISIBLE, first.binding!!.blazeMomentsFirstTimeSlide.visibility)
        // While the slide shows, no pager adapter exists.
        assertNull(first.pagerAdapter)

        // the second open finds the flag: no slide, the pager is built at once
        val (_, second) = open()
        // open() builds a new activity, but the flag lives in AbstractValueDecoder.preferences, so
        // the second fragment sees it.
        assertNotNull(second.pagerAdapter)

        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("dismiss_running_player"))
        // LocalBroadcastManager delivers on the main looper, so the looper must idle before the
        // finish can be seen.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCtaWithAnEmptyTextColourStillShows() {
        val context = androidx.appcompat.view.ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat)
        val binding = MomentsViewBinding.bind(android.view.LayoutInflater.from(context).inflate(R.layout.blaze_layout_fragment_moments, null, false))
        // The ad playable only supplies an id, type and content for the item built below.
        val page = createAdPlayable(0, BlazeAdRequestData(null), null, false)
        // The CTA has a web type, a label, a URL, a white colour and an empty last colour string.
        val cta = CtaWidgetModel(CtaTypeModel.WEB, "Watch more", "https://example.org/dressing-room", "#FFFFFF", "")
        val item = BlazePlayableItem(page.id, page.type, page.content, null, null, null, cta, null, false, true, null, null)

        // The listener is an empty object, so no callback runs while the theme is applied.
        MomentPlayerViewHolder(binding, object : MomentPlayerListener {}).applyTheme(MomentPlayerTheme(), item)

        assertEquals("Watch more", binding.momentsCta.text.toString())
        // Even with the empty colour, the CTA must stay visible.
        assertEquals(View.VISIBLE, binding.momentsCta.visibility)
    }
}
