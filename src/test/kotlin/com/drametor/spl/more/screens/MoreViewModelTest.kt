/*
 * Builds MoreViewModel from settings, URL and remote-config fields made once per test instance. It
 * sends menu actions and pumps the main looper to check the emitted effects and the resulting
 * MoreState. The first test records effects in the view model's own scope. The second drives the
 * remote sign-in flag through drametorIdEnabled and checks the state after each change.
 */
package com.drametor.spl.more.screens

import android.app.Application
import android.os.Looper
import analytics.AnalyticsService
import app.auth2.UserStore
import app.catalog.model.Environment
import app.clientconfig.DispatcherProvider2
import app.config3.RemoteConfig
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.more.GoToCustomTabsWebView
import app.more.GoToNotificationsScreen
import app.more.MoreState
import app.more.OnAboutClicked
import app.more.OnEnvironmentSwitcherClicked
import app.more.OnEnvironmentUpdated
import app.more.OnNotificationSettingsClicked
import app.navigation3.AnalyticsTracker
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import tracking.Tracker
import urls.UrlBuilder
import java.util.Locale

/** The More menu opens each entry's page or screen, picks an environment in its dialog and follows the sign-in flag. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
    private val environment = EnvironmentRepository(settings)
    private val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
    /**
     * Shared by every view model this instance builds; the second test sets its flag before
     * building one.
     */
    private val remoteConfig = RemoteConfig(FirebaseRemoteConfig.getInstance())
    /**
     * Each call makes a new view model over the same fields.
     */
    private fun moreViewModel() = MoreViewModel(
        Tracker(app), urls, NotificationParams(environment), UserStore(UserSessionStore(settings)),
        DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), remoteConfig,
    )

    @Test
    fun entriesOpenTheirPagesAndTheDialogPicksAnEnvironment() {
        // The expected About URL has an "/en/" segment, so the default locale is pinned first.
        // Locale.setDefault applies to the whole JVM, later tests included.
        Locale.setDefault(Locale.ENGLISH)
        val viewModel = moreViewModel()
        val effects = mutableListOf<Any?>()
        // The collector starts before any action is sent so no effect is missed, and it runs until
        // the scope ends.
        viewModel.scope.launch { viewModel.actionsFlow.collect { effects += it } }

        viewModel.sendAction(OnAboutClicked.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.sendAction(OnNotificationSettingsClicked.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        // List equality checks both effects, their order, and that nothing else was emitted.
        assertEquals(
            listOf(GoToCustomTabsWebView(urls.webBaseUrl() + "/en/about?webview=true"), GoToNotificationsScreen.INSTANCE),
            effects,
        )

        viewModel.sendAction(OnEnvironmentSwitcherClicked.INSTANCE)
        // Both actions run on one idle, and the dialog stays open after an environment is picked.
        viewModel.sendAction(OnEnvironmentUpdated(Environment.DEVELOPMENT))
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state as MoreState
        assertTrue(state.showEnvironmentDialog)
        // Picking an environment sets only selectedEnvironment; currentEnvironment keeps Prod.
        assertEquals(Environment.Prod, state.currentEnvironment)
        assertEquals(Environment.DEVELOPMENT, state.selectedEnvironment)
    }

    /**
     * The account entries follow the remote sign-in flag as it changes (MoreStateCollector with
     * UrlEncodeAppender kind 2), not only its value when the view model was built, and keep the rest of the state.
     */
    @Test
    fun theAccountFlagFollowsTheRemoteConfig() {
        // Set before the view model is built, so the flag starts false.
        remoteConfig.drametorIdEnabled.value = false
        val viewModel = moreViewModel()
        // The dialog is opened first so the later checks show that a flag change leaves the rest
        // of the state as it was.
        viewModel.sendAction(OnEnvironmentSwitcherClicked.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()

        remoteConfig.drametorIdEnabled.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((viewModel.state as MoreState).isAccountIdEnabled)
        assertTrue((viewModel.state as MoreState).showEnvironmentDialog)

        remoteConfig.drametorIdEnabled.value = false
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse((viewModel.state as MoreState).isAccountIdEnabled)
        // isFeatureEnabled follows the flag as well.
        assertFalse(viewModel.isFeatureEnabled)
    }
}
