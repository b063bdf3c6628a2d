/*
 * Sets the view model's WebView title and URL, clearing both for DEFAULT, otherwise filling them
 * from loadPageInfo on the IO dispatcher, then passes the new state to reduceState.
 */
package app.webview

import com.drametor.spl.common.base.webview.WebViewControllerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

private suspend fun updatePageState(
    viewModel: WebViewControllerViewModel,
    filter: FilterOption
) {
    val newState = if (filter == FilterOption.DEFAULT) {
        val state = viewModel.state
        val webViewState = viewModel.state.webViewState
        // These fields change on the existing webViewState object, so the copied state shares it
        // with the old one.
        webViewState.title = ""
        webViewState.currentUrl = ""
        state.copy(webViewState = webViewState)
    } else {
        val title = Ref.ObjectRef<String>()
        val url = Ref.ObjectRef<String>()
        // The refs are read only after withContext returns, once loadPageInfo has written them.
        withContext(Dispatchers.IO) { loadPageInfo(viewModel, title, url) }
        val state = viewModel.state
        val webViewState = viewModel.state.webViewState
        webViewState.title = title.element
        webViewState.currentUrl = url.element
        state.copy(webViewState = webViewState)
    }
    viewModel.reduceState { newState }
}
