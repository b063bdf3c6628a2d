package app.webview;

import app.update.state.ViewEffect;

/**
 * Base of the one-off effects emitted to the view; each is a ViewEffect.
 */
public abstract class WebViewEvent implements ViewEffect {
    /** Asks the controlled web view to stop loading. */
    public static final WebViewEvent STOP_LOADING = new WebViewEvent() {
    };
    /** Asks the controlled web view to go back a page, when it can. */
    public static final WebViewEvent BACK = new WebViewEvent() {
    };
}
