/*
 * Emits STOP_LOADING on the controller's flow so sendEvents stops the WebView loading.
 */
package app.webview

private suspend fun sendStopEvent(
    webViewController: WebViewController
) {
    webViewController.eventChannel.emit(WebViewEvent.STOP_LOADING)
}
