/*
 * Builds the splash view model by hand on a real shared-preferences file and the default remote
 * config, collects every effect it emits, then sends the shown-to-user action and waits until an
 * effect arrives.
 */
package com.drametor.spl.screens

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.clientconfig.DispatcherProvider2
import app.config3.RemoteConfig
import app.content.fetch.UserSessionStore
import app.inject.PrefsRepoHolder
import app.navigation2.LaunchMainActivity
import app.navigation2.ScreenShownToUser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.SettingsStore
import java.time.Duration

/** The launch: once the splash is shown, its view model holds for the onboarding check and then opens the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    @Test
    fun shownSplashOpensTheMainScreenAfterTheCheck() {
        val prefs = ApplicationProvider.getApplicationContext<android.app.Application>().getSharedPreferences("splash", 0)
        val viewModel = SplashViewModel(PrefsRepoHolder(UserSessionStore(SettingsStore(prefs))), DispatcherProvider2(), RemoteConfig(FirebaseRemoteConfig.getInstance()))
        val effects = mutableListOf<Any?>()
        // Launched before the action, so the collector is already running when the effect is
        // emitted.
        viewModel.scope.launch { viewModel.actionsFlow.collect { effects += it } }

        viewModel.scope.launch { viewModel.handleAction(ScreenShownToUser.INSTANCE) }
        val end = System.currentTimeMillis() + 10_000
        // Waits at most 10 s of wall time: each round advances the main looper's clock by 100 ms,
        // running any delayed tasks that fall due, then sleeps 50 ms so work on other threads can
        // progress.
        while (effects.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }

        // The list must hold exactly one effect, the main-screen launch.
        assertEquals(listOf<Any?>(LaunchMainActivity.INSTANCE), effects)
    }
}
