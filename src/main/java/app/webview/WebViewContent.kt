package app.webview

/** The content a controlled web view shows: the state of the page it loads. */
typealias WebViewContent = WebViewState
