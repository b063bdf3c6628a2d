package app.webview

import android.webkit.WebView

/** The web view this state holds (its container). */
val WebViewControllerState.webView: WebView? get() = webViewContainer

/** The page address asked for. */
val ShouldOverrideUrlLoading.url get() = uri

/** A copy of this state with another web view or page state. */
fun WebViewControllerState.copy(
    webView: WebView? = webViewContainer,
    state: WebViewState = webViewState,
) = WebViewControllerState(isInitialLoading, webView, webViewNavigator, webViewClient, webViewChromeClient, state)

/** The controller state as the view model names its parts. */
fun webViewControllerState(
    webViewStarted: Boolean,
    webView: WebView?,
    chromeClient: WebViewController?,
    navClient: NavigationClient,
    chromeClient2: ChromeClient,
    state: WebViewState,
) = WebViewControllerState(webViewStarted, webView, chromeClient, navClient, chromeClient2, state)
