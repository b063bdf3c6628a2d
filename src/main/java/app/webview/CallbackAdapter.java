/*
 * Receives the result of a script run in a web view and acts on it by the kind number fixed at
 * construction: kind 0 reloads the page, and any other kind runs the ready-to-display callback of
 * a BlazeWebView.
 */
package app.webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.checks.ObjectHelpers;
import uc.InteractionWebViewClient;
import kotlin.jvm.functions.Function0;
import ui.webview.BlazeWebView;

public final class CallbackAdapter implements ValueCallback {
    /**
     * Picks the branch in onReceiveValue: 0 reloads, and every other value signals
     * ready-to-display.
     */
    public final int kind;
    public final WebView webView;
    @Override
    public final void onReceiveValue(Object value) {
        switch (this.kind) {
            case 0:
                // Reloads the page once the script result arrives.
                String str = (String) value;
                ObjectHelpers.checkParameterNotNull("$this_overrideFantasyTokens", this.webView);

                this.webView.reload();

                return;

            default:
                // Tells the web view's listener that its content is ready to be shown.
                BlazeWebView webviewReference = (BlazeWebView) this.webView;
                String value2 = (String) value;
                int code = InteractionWebViewClient.DEFAULT_CODE;
                ObjectHelpers.checkParameterNotNull("", webviewReference);
                Function0 readyToDisplay = webviewReference.getOnReadyToDisplay();
                // With no listener set, nothing happens; the received value is not consulted in
                // either branch.
                if (readyToDisplay != null) {
                    readyToDisplay.invoke();
                }
                return;
        }

    }
    public CallbackAdapter(WebView webViewContainer, int n) {
        this.kind = n;
        this.webView = webViewContainer;
    }
}
