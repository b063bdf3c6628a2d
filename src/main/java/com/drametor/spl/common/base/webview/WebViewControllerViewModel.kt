/*
 * Decides where each page the web view asks to open should go, and keeps the controller state that
 * the screen reads. In-app targets replace the state's content with a new Url, whether they come
 * from LoadUrl or from an intercepted link. Redirect and links outside the app's domains become an
 * openUrl effect for the screen. Reload acts directly on the held WebView, and onClear detaches
 * that view from its parent and drops the reference.
 */
package com.drametor.spl.common.base.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import app.update.state.StateViewModel as BaseViewModel
import app.webview.ChromeClient
import app.webview.LoadUrl
import app.webview.NavigationClient
import app.webview.Redirect
import app.webview.Reload
import app.webview.ShouldOverrideUrlLoading
import app.webview.Url
import app.webview.WebViewAction
import app.webview.WebViewContent
import app.webview.WebViewControllerState
import app.webview.copy
import app.webview.url
import app.webview.webView
import app.webview.webViewControllerState
import urls.DomainConfig
import app.auth2.UrlResolver
import app.auth2.UserStore

@SuppressLint("SetJavaScriptEnabled")
class WebViewControllerViewModel(
    private val domainConfig: DomainConfig,
    private val sessionStore: UserStore,
    private val urlResolver: UrlResolver,
) : BaseViewModel<WebViewControllerState, WebViewAction>() {

    /**
     * Both reads happen before the update, so the view removed from its parent is the one the
     * state still holds.
     */
    override fun onClear() {
        // remove from parent if any
        (currentState().webView?.parent as? ViewGroup)?.removeView(currentState().webView)
        updateState { it.copy(webView = null) }
    }

    override suspend fun onEvent(event: WebViewAction) {
        when (event) {
            // Does nothing when no WebView is held.
            Reload.INSTANCE -> currentState().webView?.reload()

            is LoadUrl -> {
                val url = event.url
                updateState { it.copy(state = WebViewContent(Url(url))) }
            }

            is Redirect -> sendEffect { it.openUrl(event.url) }

            is ShouldOverrideUrlLoading -> {
                val url = event.url.toString()
                var openExternally = false
                val urlHost = Uri.parse(url).host
                // A host counts as in-app when it is the configured subdomain plus top-level
                // domain, or any subdomain of it.
                val shouldLoadInsideApp = isHostOf(
                    urlHost,
                    "${domainConfig.getSubDomain()}.${domainConfig.getTopLevelDomain()}"
                )
                if (shouldLoadInsideApp.not()) {
                    // host of the web app for the current environment
                    val host = when (domainConfig.environmentProvider.getEnvironment().ordinal) {
                        0, 1 -> "preview.league.example"
                        2 -> "league.example"
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (!isHostOf(urlHost, host)) {
                        openExternally = true
                    }
                }
                if (openExternally) {
                    sendEffect { it.openUrl(event.url.toString()) }
                } else {
                    val target = event.url.toString()
                    updateState { it.copy(state = WebViewContent(Url(target))) }
                }
            }

            else -> {}
        }
    }

    /**
     * Null or empty inputs give false. Case is ignored, and a suffix match must start with a dot,
     * so for domain "example.org" the host "cdn.example.org" matches but "myexample.org" does not.
     */
    private fun isHostOf(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty() || domain.isEmpty()) return false
        val h = host.lowercase()
        val d = domain.lowercase()
        return h == d || h.endsWith(".$d")
    }

    override fun initialState(): WebViewControllerState {
        return webViewControllerState(
            webViewStarted = true,
            webView = null,
            chromeClient = null,
            navClient = NavigationClient(),
            chromeClient2 = ChromeClient(),
            state = WebViewContent(Url(""))
        )
    }

}
