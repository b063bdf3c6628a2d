/*
 * Delegates to loadPage, which suspends forever relaying controller events to the WebView.
 */
package app.webview

import android.webkit.WebView

private suspend fun loadPageCoroutine(
    webViewController: WebViewController,
    webView: WebView
) {
    webViewController.loadPage(webView)
}
