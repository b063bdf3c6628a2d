package uc

import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import app.webview.CallbackAdapter
import ui.webview.BlazeWebView

/**
 * Loads an interaction into its BlazeWebView: the blank start page is followed by the
 * interaction's page, whose finish runs the init call; its result tells the view it is ready.
 */
class InteractionWebViewClient(private val webView: BlazeWebView) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        val htmlUrl = webView.htmlUrl ?: return
        if (url == "about:blank") {
            webView.loadUrl(htmlUrl)
            return
        }
        val init = webView.initInteraction ?: return
        @Suppress("UNCHECKED_CAST")
        val callback = CallbackAdapter(view, DEFAULT_CODE) as ValueCallback<String>
        view.evaluateJavascript(init.removePrefix("javascript:"), callback)
    }

    companion object {
        /** The CallbackAdapter kind that reports the page ready to display once the init call ran. */
        const val DEFAULT_CODE = 1
    }
}
