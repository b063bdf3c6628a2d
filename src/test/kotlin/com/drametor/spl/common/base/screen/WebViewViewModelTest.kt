/*
 * Builds WebViewViewModel straight from a SavedStateHandle holding url, title and show_back, and
 * checks that the initial WebViewState copies them. It then sends OnBackPressed and runs the
 * emitted effect against a recording ScreenEffects. Effects come out of actionsFlow as functions
 * of ScreenEffects, so the collector casts each one and calls it. The main looper is idled so the
 * effect has run before done is checked.
 */
package com.drametor.spl.common.base.screen

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import app.event.OnBackPressed
import app.event.WebViewState
import app.update.state.ScreenEffects
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view screen shows the page and title it is opened with, and back leaves it. */
@RunWith(RobolectricTestRunner::class)
class WebViewViewModelTest {
    @Test
    fun opensTheNamedPageAndGoesBack() {
        val args = mapOf("url" to "http://127.0.0.1/en/about?webview=true", "title" to "About", "show_back" to false)
        val viewModel = WebViewViewModel(SavedStateHandle(args))
        val state = viewModel.state as WebViewState
        assertEquals("http://127.0.0.1/en/about?webview=true", state.url)
        assertEquals("About", state.title)
        assertEquals(false, state.showBack)

        val done = mutableListOf<String>()
        val screen = object : ScreenEffects {
            override fun navigateBack() { done += "back" }
            override fun openUrl(url: String) { done += url }
        }
        @Suppress("UNCHECKED_CAST")
        viewModel.scope.launch { viewModel.actionsFlow.collect { (it as (ScreenEffects) -> Unit)(screen) } }
        viewModel.sendAction(OnBackPressed.INSTANCE)
        shadowOf(Looper.getMainLooper()).idle()
        // The back press produced exactly one effect, navigateBack, and openUrl was never called.
        assertEquals(listOf("back"), done)
    }
}
