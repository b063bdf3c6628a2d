/*
 * Calls page JavaScript can make on the injected bridge; JsBridge repeats @JavascriptInterface on
 * its implementations.
 */
package ui.webview;

import android.webkit.JavascriptInterface;

import org.jetbrains.annotations.NotNull;

public interface JsBridgeInterface {
    @JavascriptInterface
    void postMessage(@NotNull String str);

    @JavascriptInterface
    void postResponse(@NotNull String str);
}
