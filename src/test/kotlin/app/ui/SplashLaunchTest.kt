/*
 * Builds a bare ComponentActivity with a "deeplink" extra to act as the splash, runs the launch
 * effect on it through ScreenLambda, then reads what Robolectric recorded: the next started
 * activity and the splash's finishing flag. The assertions follow the call without idling any
 * looper, so both the start and the finish must happen inside invoke.
 */
package app.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import app.navigation.IntentFactory
import app.navigation2.LaunchMainActivity
import kotlinx.coroutines.test.TestScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The splash's launch effect (ScreenLambda kind 18) opens MainActivity with the start deep link and finishes the splash. */
@RunWith(RobolectricTestRunner::class)
class SplashLaunchTest {
    @Test
    fun launchMainActivityCarriesTheDeepLinkAndFinishes() {
        val start = Intent().putExtra("deeplink", "spl://match/42")
        val splash = Robolectric.buildActivity(ComponentActivity::class.java, start).create().get()

        // IntentFactory gets the splash as its context, and the intent it builds must name the
        // app's MainActivity class, which is checked by name below.
        ScreenLambda(IntentFactory(splash), 18, splash).invoke(TestScope(), LaunchMainActivity.INSTANCE)

        val next = shadowOf(splash).nextStartedActivity
        assertEquals("com.drametor.spl.main.MainActivity", next.component?.className)
        // The extra's string arrives as the started intent's data URI rather than as an extra, so
        // dataString is what gets compared.
        assertEquals("spl://match/42", next.dataString)
        assertTrue(splash.isFinishing)
    }
}
