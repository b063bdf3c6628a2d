/*
 * WebChromeClient with no overrides, installed by BlazeWebView for default behaviour.
 */
package ui.webview;

import android.webkit.WebChromeClient;

public final class DefaultWebChromeClient extends WebChromeClient {
}
