/*
 * Keeps a shared WebViewState and a WebViewController in step with the navigation events the web
 * view reports. Page start resets the state to LoadingState(0) and clears errors. Page finish sets
 * FinishedState and copies back and forward availability to the navigator. Errors collect in
 * history. Link loads are routed: with external redirection on, main-frame non-redirect URLs
 * outside the base URL go to onRedirection, and all others go to onShouldOverrideUrlLoading. Each
 * field must be assigned before the callbacks that read it, or they throw through
 * throwUninitialized.
 */
package app.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.HttpAuthHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.common.UiHelpers;
import app.checks.ObjectHelpers;
import errors.ExceptionFactory;
import regex.CharSequences;
import errors.ErrorType;
import app.catalog.model.CustomWebViewExtras;

import kotlin.jvm.functions.Function1;

public final class NavigationClient extends WebViewClient {
    public CustomWebViewExtras clientExtras;
    public WebViewController navigator;
    public Function1 onRedirection;
    public Function1 onShouldOverrideUrlLoading;
    public WebViewState state;
    /**
     * Returns the shared state, or throws through throwUninitialized if it was never set; every
     * state-touching callback goes through here.
     */
    public final WebViewState requireState() {
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            return webViewState;
        }
        ObjectHelpers.throwUninitialized("state");
        throw null;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
        // Null URLs and inline data:text/html pages never change the recorded request.
        if (url == null || CharSequences.startsWith(url, "data:text/html", false)) {
            return;
        }
        WebViewRequest request = requireState().getRequest();
        // Only URL requests are handled; any other request kind makes this throw.
        if (!(request instanceof Url)) {
            throw new ExceptionFactory();
        }
        // If the URL matches the current request, nothing changed and urlState is left as it is.
        if (ObjectHelpers.equalsNullable(((Url) request).url, url)) {
            return;
        }
        WebViewState requireState = requireState();
        // Builds a copy of the current request that points at the new URL, so urlState follows the
        // address actually visited.
        Url createWebRequest$default = UiHelpers.newRequestWithUrl(requireState().getRequest(), url);
        requireState.urlState.setValue(createWebRequest$default);
    }
    @Override
    public final void onPageCommitVisible(WebView view, String url) {
        super.onPageCommitVisible(view, url);
        // loadingState is cleared only when no error has been recorded since page start; any error
        // in history, even from a subframe, keeps it set until the next page start clears history.
        if (requireState().history.isEmpty()) {
            if (((Boolean) requireState().loadingState.getValue()).booleanValue()) {
                requireState().loadingState.setValue(false);
            }
        }
    }
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Marks the load finished before the navigation flags are updated; from then on
        // ChromeClient ignores late progress.
        requireState().headersState.setValue(FinishedState.INSTANCE);
        WebViewController webViewController = this.navigator;
        if (webViewController == null) {
            ObjectHelpers.throwUninitialized("navigator");
            throw null;
        }
        boolean z = false;
        // A null view counts as unable to go back or forward.
        webViewController.setCanGoBack(view != null ? view.canGoBack() : false);
        WebViewController webViewController2 = this.navigator;
        if (webViewController2 != null) {
            if (view != null) {
                z = view.canGoForward();
            }
            webViewController2.setCanGoForward(z);
            return;
        }
        ObjectHelpers.throwUninitialized("navigator");
        throw null;
    }
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favIcon) {
        super.onPageStarted(view, url, favIcon);
        // Resets per-page state: progress goes to zero, errors are cleared, and the title
        // (errorState) and favicon (progressState) slots are emptied.
        requireState().headersState.setValue(new LoadingState(0.0f));
        requireState().history.clear();
        requireState().errorState.setValue(null);
        requireState().progressState.setValue(null);
    }
    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Every error is recorded, subframe errors included, but only main-frame errors set
        // loadingState to true.
        if (error != null) {
            WebViewState requireState = requireState();
            WebViewError webViewError = new WebViewError(request, error);
            requireState.history.add(webViewError);
            if (request == null) {
                return;
            }
            if (request.isForMainFrame()) {
                requireState().loadingState.setValue(true);
            }
        }
    }
    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // Throws if clientExtras is unset, then leaves the request to the default handler.
        CustomWebViewExtras customWebViewExtras = this.clientExtras;
        if (customWebViewExtras == null) {
            ObjectHelpers.throwUninitialized("clientExtras");
            throw null;
        }
        super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Only main-frame HTTP errors store ErrorType.Unknown in pendingAction;
        // shouldOverrideUrlLoading clears it on the next link load.
        if (request != null && request.isForMainFrame()) {
            WebViewState requireState = requireState();
            ErrorType unknown = ErrorType.Unknown;
            requireState.pendingAction.setValue(unknown);
        }
        super.onReceivedHttpError(view, request, errorResponse);
    }
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Clears any HTTP error left from the previous page before deciding where the new URL
        // goes.
        requireState().pendingAction.setValue(null);
        CustomWebViewExtras customWebViewExtras = this.clientExtras;
        if (customWebViewExtras == null) {
            ObjectHelpers.throwUninitialized("clientExtras");
            throw null;
        }
        if (customWebViewExtras.useExternalRedirection && request != null) {
            Uri url = request.getUrl();
            String uri = url != null ? url.toString() : null;
            if (uri != null) {
                CustomWebViewExtras customWebViewExtras2 = this.clientExtras;
                if (customWebViewExtras2 == null) {
                    ObjectHelpers.throwUninitialized("clientExtras");
                    throw null;
                }
                // A URL goes out when it does not contain baseUrl, targets the main frame and is
                // not a redirect; returning true then keeps the web view from loading it.
                if (!CharSequences.contains(uri, customWebViewExtras2.baseUrl, false) && request.isForMainFrame() && !request.isRedirect()) {
                    Function1 function1 = this.onRedirection;
                    if (function1 == null) {
                        ObjectHelpers.throwUninitialized("onRedirection");
                        throw null;
                    }
                    Uri url2 = request.getUrl();
                    String uri2 = url2 != null ? url2.toString() : null;
                    // A request whose URL turns out null is passed on as an empty string.
                    function1.invoke(uri2 != null ? uri2 : "");
                    return true;
                }
            }
        }
        // A null request is swallowed: returning true keeps the web view from loading anything.
        if (request == null) {
            return true;
        }
        Function1 function12 = this.onShouldOverrideUrlLoading;
        if (function12 == null) {
            ObjectHelpers.throwUninitialized("onShouldOverrideUrlLoading");
            throw null;
        }
        Uri url3 = request.getUrl();
        ObjectHelpers.checkNotNullValue("getUrl(...)", url3);
        // Every remaining URL goes to onShouldOverrideUrlLoading and true is returned, so the web
        // view never navigates on its own here; whether the URL is loaded is up to the callback.
        function12.invoke(url3);
        return true;
    }
}
