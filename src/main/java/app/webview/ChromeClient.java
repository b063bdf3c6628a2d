/*
 * Feeds WebChromeClient callbacks into a shared WebViewState: progress goes to headersState as a
 * LoadingState, the favicon to progressState and the title to errorState. The state field must be
 * assigned before the web view reports any of these events, or each handler throws through
 * throwUninitialized. NavigationClient writes to the same WebViewState and sets FinishedState when
 * a page finishes, and this class then stops overwriting it.
 */
package app.webview;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.checks.ObjectHelpers;

public final class ChromeClient extends WebChromeClient {
    /**
     * Shared with NavigationClient; it is assigned after construction and read on every callback.
     */
    public WebViewState state;
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        WebViewState webViewState = this.state;
        if (webViewState == null) {
            ObjectHelpers.throwUninitialized("state");
            throw null;
        }

        // Once a page is marked finished, late progress reports are ignored so the state does not
        // fall back to loading; NavigationClient.onPageStarted resets it to LoadingState(0) for
        // the next page.
        if (((LoadState) webViewState.headersState.getValue()) instanceof FinishedState) {
            return;
        }

        WebViewState state1 = this.state;
        if (state1 != null) {
            // Turns the 0 to 100 percentage into a fraction, so 45 becomes 0.45f.
            LoadingState loadingState = new LoadingState(((float) newProgress) / 100.0f);
            state1.headersState.setValue(loadingState);
        } else {
            ObjectHelpers.throwUninitialized("state");
            throw null;
        }
    }
    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        super.onReceivedIcon(view, icon);

        WebViewState webViewState = this.state;
        if (webViewState != null) {
            webViewState.progressState.setValue(icon);
        } else {
            ObjectHelpers.throwUninitialized("state");
            throw null;
        }
    }
    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            webViewState.errorState.setValue(title);
        } else {
            ObjectHelpers.throwUninitialized("state");
            throw null;
        }
    }
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
    }
}
