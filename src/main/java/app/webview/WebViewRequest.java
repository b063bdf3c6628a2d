package app.webview;

/**
 * What a web view is asked to load (a Url with its headers).
 */
public abstract class WebViewRequest {
}
