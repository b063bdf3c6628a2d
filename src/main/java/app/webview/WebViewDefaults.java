/*
 * Holds two shared ComposableLambda instances built once at class load, one for the VISIBLE and
 * one for the HIDDEN WebViewContent value, each with its own fixed key.
 */
package app.webview;

import compose.ComposableLambda;

public abstract class WebViewDefaults {

    public final static ComposableLambda visibleTween;

    public final static ComposableLambda hiddenTween;

    static {
        WebViewContent webViewContent = WebViewContent.VISIBLE;
        visibleTween = new ComposableLambda(webViewContent, false, -538578057);
        webViewContent = WebViewContent.HIDDEN;
        hiddenTween = new ComposableLambda(webViewContent, false, 1975139003);
    }
}
