package app.webview;

/**
 * How far a web view's page has loaded: Initializing, Loading with its progress, or Finished.
 */
public abstract class LoadState {
}
