package ui.webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.checks.w1_2;

public final class BlazeWebViewClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onLoadResource(WebView webView, String str) {
        w1_2.B("view", webView);
        w1_2.B("url", str);
        super.onLoadResource(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        w1_2.B("view", webView);
        w1_2.B("url", str);
        super.onPageFinished(webView, str);
    }

    @Override // android.webkit.WebViewClient
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        w1_2.B("view", webView);
        w1_2.B("url", str);
        super.onPageStarted(webView, str, bitmap);
    }
}
