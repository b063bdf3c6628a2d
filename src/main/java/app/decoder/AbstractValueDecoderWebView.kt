/*
 * Compose UI that drives a web view from a view model's state flow. WebViewScreen collects that
 * state, asks the view model to load the url, reports url and loading-state changes to the
 * transform holder, turns view-model effects into navigation, and hands everything to
 * WebViewContent. WebViewContent stacks three layers in one box: the web view, an error view and
 * the loading content. Page callbacks and the error view's retry go back through onAction to
 * viewModel.onAction, which closes the loop from UI events to state.
 */
package app.decoder

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.composition.LocalHostActivity
import app.composition.LocalNavigator
import app.ui.WebViewHost
import app.ui.common.thenIf
import app.ui.effects.CollectEffects
import app.ui.error.WebViewErrorView
import app.ui.lifecycle.LifecycleEffect
import app.webview.LoadingFinished
import app.webview.WebViewControllerState
import app.catalog.model.CustomWebViewExtras
import app.catalog.model.TransformHolder
import app.webview.settings.rememberWebViewExtras
import com.drametor.spl.common.base.webview.WebViewControllerViewModel

/**
 * The web view screen, moved verbatim out of AbstractValueDecoder's companion so that the
 * decoder and route base compiles without them.
 */
object AbstractValueDecoderWebView {

    @JvmStatic
    @Composable
    fun WebViewScreen(
        modifier: Modifier = Modifier,
        isTransparent: Boolean = false,
        javaScriptEnabled: Boolean = true,
        domStorageEnabled: Boolean = true,
        showLoadingIndicator: Boolean = true,
        url: String,
        webViewInfo: TransformHolder,
        applyInsets: Boolean = true,
        loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
        viewModel: WebViewControllerViewModel
    ) {
        val state by viewModel.state.collectAsState()
        val navigator = LocalNavigator.current
        val activity = LocalHostActivity.current
        val extras = rememberWebViewExtras(
            isTransparent,
            domStorageEnabled,
            javaScriptEnabled,
            showLoadingIndicator
        )

        // Keyed on url, so a new url parameter creates a fresh holder and restarts the load effect
        // below. An unchanged url loads only once across recompositions.
        val currentUrl = remember(url) { mutableStateOf(url) }
        LaunchedEffect(currentUrl.value) {
            viewModel.loadUrl(currentUrl.value)
        }
        // Each of these effects is keyed on a single field, so the holder is told once per new
        // value, not on every recomposition.
        LaunchedEffect(state.webViewState.currentUrl) {
            webViewInfo.onUrlChanged(state.webViewState.currentUrl)
        }
        LaunchedEffect(state.webViewState.loadingState) {
            webViewInfo.onLoadingStateChanged(state.webViewState.loadingState)
        }
        // Passes the host activity to the view model each time the screen's lifecycle resumes.
        LifecycleEffect(onResume = { viewModel.onResume(activity) })
        // Each effect emitted by the view model becomes a navigation call that carries the same
        // transform holder.
        CollectEffects(viewModel.effects, onEffect = { effect -> navigator.navigate(effect, webViewInfo) })

        WebViewContent(
            modifier,
            state,
            extras,
            { viewModel.onAction(it) },
            loadingContent,
            applyInsets
        )
    }

    @JvmStatic
    @Composable
    fun WebViewContent(
        modifier: Modifier,
        state: WebViewControllerState,
        extras: CustomWebViewExtras,
        onAction: (Any) -> Unit,
        loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
        applyInsets: Boolean
    ) {
        val webViewState = state.webViewState
        val errors = webViewState.errors
        val error = webViewState.error
        // Rebuilt when either the errors list or the error changes; it reads
        // state.webViewState.error, the same value as error.
        val currentError by remember(errors, error) {
            derivedStateOf { state.webViewState.error }
        }

        Box(
            modifier = modifier
                .thenIf(applyInsets) { systemBarsPadding() }
                .background(MaterialTheme.colorScheme.surface)
        ) {
            val isLoading = state.isLoading
            // The host is composed only when loading is over and both the web view and the
            // controller exist; otherwise the box holds only the overlays.
            if (!isLoading) {
                val webView = state.webView
                if (webView != null) {
                    val controller = state.controller
                    if (controller != null) {
                        // Both page callbacks pass their event object to onAction unchanged, so
                        // the view model has to tell them apart by type.
                        WebViewHost(
                            state = state.webViewState,
                            webView = webView,
                            extras = extras,
                            controller = controller,
                            onPageStarted = { onAction(it) },
                            onPageFinished = { onAction(it) },
                            client = state.client,
                            chromeClient = state.chromeClient,
                        )
                    }
                }
            }

            // Copied to a local so the null check can smart-cast the delegated value.
            val shownError = currentError
            if (shownError != null) {
                // Drawn after the web view, so it covers it across the whole box; retry sends Unit
                // through onAction.
                WebViewErrorView(
                    shownError,
                    Modifier.matchParentSize(),
                    onRetry = { onAction(Unit) }
                )
            }

            // The loading content stays visible until the page has finished loading
            AnimatedVisibility(
                visible = isLoading ||
                    extras.showLoadingIndicator && state.webViewState.loadingState !is LoadingFinished,
                enter = EnterTransition.None,
                exit = fadeOut(),
            ) {
                // Appears at once with no enter transition and fades out. With
                // showLoadingIndicator false it hides as soon as isLoading turns false, even if
                // the page is still loading.
                loadingContent()
            }
        }
    }
}
