package app.webview;

import app.update.state.ViewEffect;

/**
 * Base of the one-off effects emitted to the view; each is a ViewEffect.
 */
public abstract class WebViewEvent implements ViewEffect {
}
