/*
 * WebViewClient whose three callbacks only check that view and url are non-null before deferring
 * to the default behaviour. BlazeWebView installs InteractionWebViewClient rather than this class.
 */
package ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checks.ObjectHelpers;

public final class BlazeWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        ObjectHelpers.checkParameterNotNull("view", webView);
        ObjectHelpers.checkParameterNotNull("url", str);
        super.onLoadResource(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        ObjectHelpers.checkParameterNotNull("view", webView);
        ObjectHelpers.checkParameterNotNull("url", str);
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        ObjectHelpers.checkParameterNotNull("view", webView);
        ObjectHelpers.checkParameterNotNull("url", str);
        // The favicon bitmap is not checked and may be null.
        super.onPageStarted(webView, str, bitmap);
    }
}
