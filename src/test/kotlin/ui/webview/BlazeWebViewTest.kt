package ui.webview

import android.app.Application
import app.storage.dao.InitDataCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The player's interaction overlay: a blank page first, then the interaction's page, then the init
 * call, whose result reports the view ready; the page's answer reaches the callback and its new init
 * data is kept for the next load of the same interaction.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BlazeWebViewTest {
    @Test
    fun loadsInteractionPageAndPassesTheAnswerOn() {
        val view = BlazeWebView(RuntimeEnvironment.getApplication())
        val shadow = shadowOf(view)
        val answers = mutableListOf<Any?>()
        var ready = false
        val page = "http://127.0.0.1/interactions/poll.html"
        view.loadInteraction("poll-1", page, "{\"votes\":0}", "{}", "A", { answers += it }, { ready = true })
        assertEquals("about:blank", shadow.lastLoadedUrl)

        shadow.webViewClient.onPageFinished(view, "about:blank")
        assertEquals(page, shadow.lastLoadedUrl)
        shadow.webViewClient.onPageFinished(view, page)
        assertEquals("initInteraction({\"votes\":0}, {}, 'A')", shadow.lastEvaluatedJavascript)
        shadow.lastEvaluatedJavascriptCallback.onReceiveValue("null")
        assertTrue(ready)

        (shadow.getJavascriptInterface("appInterface") as JsBridge)
            .postResponse("{\"userResponse\":\"B\",\"newInitData\":\"{\\\"votes\\\":1}\"}")
        assertEquals(listOf("B"), answers)
        assertEquals("{\"votes\":1}", InitDataCache.initDataById["poll-1"])

        view.loadInteraction("poll-1", page, "{\"votes\":0}", "{}", null, { }, { })
        assertEquals("javascript:initInteraction({\"votes\":1}, {}, )", view.initInteraction)
    }
}
