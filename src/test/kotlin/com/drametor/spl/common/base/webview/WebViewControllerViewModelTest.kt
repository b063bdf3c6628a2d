/*
 * Wires WebViewControllerViewModel with URL, user and auth dependencies built on the app's
 * preferences, then sends ShouldOverrideUrlLoading for two URLs. It watches two outputs: the URL
 * state the web view should load, and the openUrl effects collected from actionsFlow. Both URLs
 * are built from UrlBuilder's sub-domain and top-level domain, so the test follows whatever host
 * the settings configure.
 */
package com.drametor.spl.common.base.webview

import android.app.Application
import android.net.Uri
import android.os.Looper
import app.auth2.AuthIntentFactory
import app.auth2.UserStore
import app.content.fetch.BaseUrlResolver
import app.content.fetch.EnvironmentRepository
import app.content.fetch.UserSessionStore
import app.update.state.ScreenEffects
import app.webview.ShouldOverrideUrlLoading
import app.webview.Url
import app.webview.WebViewControllerState
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import prefs.SettingsStore
import urls.UrlBuilder
import users.UserRepository

/** Links on the site's own host load inside the web view; a look-alike host opens outside the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebViewControllerViewModelTest {
    @Test
    fun ownHostLoadsInsideAndLookAlikeOpensOutside() {
        val app = RuntimeEnvironment.getApplication()
        val settings = SettingsStore(app.getSharedPreferences(app.packageName + "_preferences", 0), true)
        val environment = EnvironmentRepository(settings)
        val urls = UrlBuilder(environment, BaseUrlResolver(settings, environment))
        val viewModel = WebViewControllerViewModel(
            urls, UserStore(UserSessionStore(settings)), AuthIntentFactory(object : UserRepository {}),
        )
        val opened = mutableListOf<String>()
        val screen = object : ScreenEffects {
            override fun navigateBack() {}
            override fun openUrl(url: String) { opened += url }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.scope.launch { viewModel.actionsFlow.collect { (it as (ScreenEffects) -> Unit)(screen) } }

        val own = "https://${urls.getSubDomain()}.${urls.getTopLevelDomain()}/en/about?webview=true"
        viewModel.sendAction(ShouldOverrideUrlLoading(Uri.parse(own)))
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.state as WebViewControllerState
        // A link on the site's own host is loaded in place: it becomes the current Url in the web
        // view's urlState and sends nothing to openUrl.
        assertEquals(own, (state.webViewState.urlState.value as Url).url)
        assertEquals(emptyList<String>(), opened)

        // No dot before the site's host: another site, so it leaves the app.
        val lookAlike = "https://evil${urls.getSubDomain()}.${urls.getTopLevelDomain()}/x"
        // Letters are prefixed to the sub-domain, so www becomes evilwww and the host still ends
        // with the site's host text, just without the dot before it.
        viewModel.sendAction(ShouldOverrideUrlLoading(Uri.parse(lookAlike)))
        shadowOf(Looper.getMainLooper()).idle()
        // The foreign link reaches openUrl once and unchanged; the earlier own-host link is not in
        // the list.
        assertEquals(listOf(lookAlike), opened)
    }
}
