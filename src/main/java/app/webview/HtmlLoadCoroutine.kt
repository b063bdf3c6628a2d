/*
 * Passes the state's title and current URL to injectAuthTokens for the WebView.
 */
package app.webview

import android.webkit.WebView

private suspend fun loadHtml(webView: WebView, state: WebViewState) {
    injectAuthTokens(webView, state.title, state.currentUrl)
}
