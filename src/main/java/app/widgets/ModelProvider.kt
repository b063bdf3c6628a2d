/*
 * Builds a UiState when invoked and picks its type from kind.
 */
package app.widgets

class ModelProvider(val action: NavigationAction, val kind: Int) : () -> UiState {
    override fun invoke(): UiState = when (kind) {
        // Kind 0 needs a GoToWebView action and any other kind needs GoToDestination, or the cast
        // throws.
        0 -> WebViewState((action as GoToWebView).value)
        else -> DestinationState((action as GoToDestination).value)
    }
}
