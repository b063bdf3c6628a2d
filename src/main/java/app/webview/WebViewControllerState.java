/*
 * Immutable value that bundles a web view, its controller, both clients and the shared
 * WebViewState with an initial-loading flag, as one home-screen state. Equality, hashing and
 * toString cover all six fields in the style of a Kotlin data class. copy$default builds a changed
 * copy by taking each field either from its arguments or from the existing instance, as chosen by
 * a bit mask.
 */
package app.webview;

import android.webkit.WebView;

import app.checks.ObjectHelpers;
import app.update.state.HomeScreenState;

public final class WebViewControllerState implements HomeScreenState {
    public final boolean isInitialLoading;
    public final WebView webViewContainer;
    public final WebViewController webViewNavigator;
    public final NavigationClient webViewClient;
    public final ChromeClient webViewChromeClient;
    public final WebViewState webViewState;

    /**
     * The clients and the state must be non-null; the web view and the navigator may be null.
     */
    public WebViewControllerState(boolean isInitialLoading, WebView webViewContainer, WebViewController webViewNavigator, NavigationClient webViewClient, ChromeClient webViewChromeClient, WebViewState webViewState) {
        ObjectHelpers.checkParameterNotNull("webViewClient", webViewClient);
        ObjectHelpers.checkParameterNotNull("webViewChromeClient", webViewChromeClient);
        ObjectHelpers.checkParameterNotNull("webViewState", webViewState);
        this.isInitialLoading = isInitialLoading;
        this.webViewContainer = webViewContainer;
        this.webViewNavigator = webViewNavigator;
        this.webViewClient = webViewClient;
        this.webViewChromeClient = webViewChromeClient;
        this.webViewState = webViewState;
    }

    /**
     * Mask bit 1 keeps isInitialLoading, 2 the web view, 4 the navigator, 8 and 16 the two clients
     * and 32 the state; a cleared bit uses the argument instead. For example, mask 59 (every bit
     * except 4) keeps all fields but the navigator, which is taken from the argument.
     */
    public static WebViewControllerState copy$default(WebViewControllerState webViewControllerState, WebView webView, WebViewController navigator, WebViewState webViewState, int i) {
        // There is no argument for isInitialLoading, so a cleared bit 1 yields false.
        boolean z = false;
        if ((i & 1) != 0) {
            z = webViewControllerState.isInitialLoading;
        }
        if ((i & 2) != 0) {
            webView = webViewControllerState.webViewContainer;
        }
        if ((i & 4) != 0) {
            navigator = webViewControllerState.webViewNavigator;
        }
        // The clients have no arguments either, so bits 8 and 16 must be set or the not-null
        // checks below throw.
        NavigationClient client = null;
        if ((i & 8) != 0) {
            client = webViewControllerState.webViewClient;
        }
        ChromeClient client2 = null;
        if ((i & 16) != 0) {
            client2 = webViewControllerState.webViewChromeClient;
        }
        WebViewState state = webViewState;
        if ((i & 32) != 0) {
            state = webViewControllerState.webViewState;
        }
        webViewControllerState.getClass();
        ObjectHelpers.checkParameterNotNull("webViewClient", client);
        ObjectHelpers.checkParameterNotNull("webViewChromeClient", client2);
        ObjectHelpers.checkParameterNotNull("webViewState", state);
        return new WebViewControllerState(z, webView, navigator, client, client2, state);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewControllerState)) {
            return false;
        }
        WebViewControllerState webViewControllerState = (WebViewControllerState) obj;
        // Compares field by field; the nullable web view and navigator go through equalsNullable.
        return this.isInitialLoading == webViewControllerState.isInitialLoading && ObjectHelpers.equalsNullable(this.webViewContainer, webViewControllerState.webViewContainer) && ObjectHelpers.equalsNullable(this.webViewNavigator, webViewControllerState.webViewNavigator) && ObjectHelpers.equalsNullable(this.webViewClient, webViewControllerState.webViewClient) && ObjectHelpers.equalsNullable(this.webViewChromeClient, webViewControllerState.webViewChromeClient) && ObjectHelpers.equalsNullable(this.webViewState, webViewControllerState.webViewState);
    }

    public final int hashCode() {
        // Folds the field hashes in declaration order with the multiplier 31, counting a null web
        // view or navigator as 0, so states that are equal hash alike.
        int hashCode = Boolean.hashCode(this.isInitialLoading) * 31;
        WebView webView = this.webViewContainer;
        int i = 0;
        int hashCode2 = (hashCode + (webView == null ? 0 : webView.hashCode())) * 31;
        WebViewController webViewController = this.webViewNavigator;
        if (webViewController != null) {
            i = webViewController.hashCode();
        }
        return this.webViewState.hashCode() + ((this.webViewChromeClient.hashCode() + ((this.webViewClient.hashCode() + ((hashCode2 + i) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "WebViewControllerState(isInitialLoading=" + this.isInitialLoading + ", webViewContainer=" + this.webViewContainer + ", webViewNavigator=" + this.webViewNavigator + ", webViewClient=" + this.webViewClient + ", webViewChromeClient=" + this.webViewChromeClient + ", webViewState=" + this.webViewState + ")";
    }
}
