package app.event

/** The events of the web view screen (OnBackPressed among them). */
typealias WebViewEvent = UiEvent
