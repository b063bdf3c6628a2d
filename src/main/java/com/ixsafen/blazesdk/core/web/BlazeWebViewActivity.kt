package com.ixsafen.blazesdk.core.web

import android.app.Activity
import android.os.Bundle
import android.webkit.WebView
import androidx.core.content.IntentCompat
import app.widget.CtaArgs

/**
 * The SDK's web page for a widget's web CTA (the manifest's activity): shows the page at the
 * "BlazeWebViewArgs" extra's url, with its title.
 */
class BlazeWebViewActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = IntentCompat.getParcelableExtra(intent, "BlazeWebViewArgs", CtaArgs::class.java)
        title = args?.title
        val webView = WebView(this)
        setContentView(webView)
        args?.url?.let { webView.loadUrl(it) }
    }
}
