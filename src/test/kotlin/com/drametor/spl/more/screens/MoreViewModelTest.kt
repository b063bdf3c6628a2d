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

/** The More menu opens each entry's page or screen, and picks an environment in its dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoreViewModelTest {
    @Test
    fun entriesOpenTheirPagesAndTheDialogPicksAnEnvironment() {
        Locale.setDefault(Locale.ENGLISH)
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val viewModel = MoreViewModel(
            Tracker(app), urls, NotificationParams(environment), UserStore(UserSessionStore(settings)),
            DispatcherProvider2(), AnalyticsTracker(AnalyticsService(null)), RemoteConfig(FirebaseRemoteConfig.getInstance()),
        )
        val effects = mutableListOf<Any?>()
        viewModel.scope.launch { viewModel.actionsFlow.collect { effects += it } }

        viewModel.sendAction(OnAboutClicked.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.sendAction(OnNotificationSettingsClicked.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(GoToCustomTabsWebView(urls.webBaseUrl() + "/en/about?webview=true"), GoToNotificationsScreen.INSTANCE),
            effects,
        )

        viewModel.sendAction(OnEnvironmentSwitcherClicked.INSTANCE)
        viewModel.sendAction(OnEnvironmentUpdated(Environment.DEVELOPMENT))
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state as MoreState
        assertTrue(state.showEnvironmentDialog)
        assertEquals(Environment.Prod, state.currentEnvironment)
        assertEquals(Environment.DEVELOPMENT, state.selectedEnvironment)
    }
}
