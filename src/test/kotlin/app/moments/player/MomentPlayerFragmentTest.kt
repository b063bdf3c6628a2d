package app.moments.player

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.decoder.AbstractValueDecoder
import app.navigation.args.MomentsFragmentArgs
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.ads.models.BlazeMomentsAdsConfigType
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
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val args = MomentsFragmentArgs(
            MomentPlayerTheme(), "entry-1", WidgetType.ROW, EventStartTrigger.WIDGET,
            BlazeMomentsAdsConfigType.NONE, "moment-1", false, CachingLevel.DEFAULT, false, false,
        )
        val fragment = MomentPlayerFragment()
        fragment.arguments = Bundle().apply { putParcelable("moment_fragment_args", args) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun firstOpenShowsTheSlideThenThePager() {
        val app = RuntimeEnvironment.getApplication()
        AbstractValueDecoder.preferences = app.getSharedPreferences("moments-test", 0)

        val (activity, first) = open()
        assertEquals("entry-1", first.viewModel.entryId)
        assertEquals("true", AbstractValueDecoder.preferences!!.getString("shared_preferences_moment_player_visited", null))
        assertEquals(View.VISIBLE, first.binding!!.blazeMomentsFirstTimeSlide.visibility)
        assertNull(first.pagerAdapter)

        // the second open finds the flag: no slide, the pager is built at once
        val (_, second) = open()
        assertNotNull(second.pagerAdapter)

        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("dismiss_running_player"))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
