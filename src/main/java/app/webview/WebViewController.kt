/*
 * Holds a flow of WebView events plus Compose-observable back and forward flags; loadPage collects
 * the flow on the main thread and applies each event, so events reach the WebView only while
 * loadPage runs.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class WebViewController(val coroutineScope: CoroutineScope) {

    /**
     * With no replay or buffer, emit waits for collectors, and events emitted with none are
     * dropped.
     */
    val eventChannel = MutableSharedFlow<WebViewEvent>()
    var canGoBack by mutableStateOf(false)
    var canGoForward by mutableStateOf(false)

    // Collects events on the main thread for as long as the caller stays active.
    suspend fun loadPage(webView: WebView): Nothing =
        withContext(Dispatchers.Main) {
            sendEvents(this@WebViewController, webView)
        }

    companion object {
        val Default = WebViewController(GlobalScope)
    }
}
