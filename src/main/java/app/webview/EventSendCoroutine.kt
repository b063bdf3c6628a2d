/*
 * Applies each event from the controller's flow to the WebView, stopping loading or going back.
 */
package app.webview

import android.webkit.WebView

internal suspend fun sendEvents(
    webViewController: WebViewController,
    webView: WebView
): Nothing {
    // Collecting a shared flow never completes, hence the Nothing return.
    webViewController.eventChannel.collect { event ->
        when (event) {
            WebViewEvent.STOP_LOADING -> webView.stopLoading()
            WebViewEvent.BACK -> {
                // BACK is ignored when there is no history.
                if (webView.canGoBack()) webView.goBack()
            }
        }
    }
}
