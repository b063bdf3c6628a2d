/*
 * Common base type for web view actions, and every one of them is an Event.
 */
package app.webview;

import app.update.state.Event;

public abstract class WebViewAction implements Event {
}
