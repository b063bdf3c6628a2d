/*
 * Implements many small callbacks behind one function object: caseId picks the behaviour, and
 * target and extra carry the values that case needs, cast to the type that case expects.
 * invoke(p1) switches on caseId and hands off to helpers that switch on caseId again. The state
 * cases read the owning view model's currentScreenState() and return a copy with one part
 * replaced. The effect cases return an EffectResult, and the remaining cases act for their side
 * effect and return Unit. A caseId must always be built with a target, an extra and an argument of
 * the types its branch casts, or the cast throws ClassCastException.
 */
package app.ui.bindings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import app.auth.Sender
import app.auth.codes.RequestCodes
import app.clients.Client
import app.concurrent.Pending
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import app.flow.ArticlesListState
import app.flow.HomeState
import app.flow.InitError
import app.functions.MultiActionLambda
import app.home.widgets.WidgetModel
import androidx.compose.foundation.lazy.LazyListScope
import app.garremex.CommentaryTabState
import app.garremex.HeaderState
import app.garremex.LineUpsTabState
import app.garremex.GarreMexState
import app.garremex.RelatedContentTabState
import app.garremex.StatsTabState
import app.garremex.TableTabState
import app.matches.MatchesState
import app.navigation.args.MomentsAdsWidgetConfig
import app.result.ActionResult
import app.sdk.SdkValidator
import app.spl.lambdas.FilterOption
import app.ui.components.EmptyEffectResult
import androidx.compose.runtime.Composable
import app.ui.effects.EffectDisposer
import app.ui.lifecycle.AppTheme
import app.ui.lifecycle.Handler
import ui.matchstats.MatchStatsUiEntity
import app.ui.runtime.ComposableNode
import app.ui.runtime.EffectResult
import app.ui.runtime.EffectScope
import app.update.errors.Holder
import app.update.state.Action
import app.update.state.HolderEvent
import app.webview.Url
import app.webview.WebViewController
import app.webview.WebViewControllerState
import app.webview.WebViewState
import app.webview.helpers.newRequestWithUrl
import app.wrappers.ValueWrapper
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.moments.ui.MomentsActivity
import com.ixsafen.blazesdk.features.moments.widgets.base.BlazeBaseMomentsWidget
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.drametor.spl.common.base.webview.WebViewControllerViewModel
import com.drametor.spl.fantasy.screens.FantasyViewModel
import com.drametor.spl.home.screens.HomeViewModel
import com.drametor.spl.main.MainViewModel
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import com.drametor.spl.matches.screens.MatchesViewModel
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Kinds of ScreenActionLambda other than 5 and 6 (the moments grid's and row's taps), moved out verbatim until their
 * classes are in the build: missing screens' and SDK pieces' classes. Move a kind
 * back into ScreenActionLambda when it compiles.
 */
@Suppress("UNCHECKED_CAST")
class ScreenActionLambdaKinds(
    val target: Any?,
    val caseId: Int,
    val extra: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Keeps the widget as target and the context as extra, so branches that read those fields see
     * them in that order.
     */
    constructor(context: Context, widget: BlazeBaseMomentsWidget, caseId: Int) : this(widget, caseId, context)

    /**
     * Returns Unit for side-effect cases, a state copy for update cases and an EffectResult for
     * effect cases. Any caseId not listed here, including 3 to 6, reaches the final branch and is
     * treated as the matches case.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> applyDisposableEffect(p1 as EffectScope)
            1 -> applyDisposableEffect(p1 as EffectScope)
            // Both cases go through invoke(Throwable?), which switches on caseId again: 2
            // completes a pending future and 7 cancels a client.
            2, 7 -> {
                    invoke(p1 as Throwable?)
                    Unit
                }
            8 ->  {
                    val p = p1 as ActionResult
                    val resultCode = p.resultCode
                    // Only RESULT_OK is forwarded. Any other code, such as a cancelled login,
                    // finishes the Activity held in extra without touching the callbacks.
                    when (resultCode) {
                        // forward the successful result to the login callbacks
                        Activity.RESULT_OK -> {
                            val callbackManager = (target as Sender).callbackManager()
                            // The SDK is checked for initialisation before its callback manager
                            // receives the result under the login request code.
                            SdkValidator.ensureInitialized()
                            callbackManager.onActivityResult(RequestCodes.login, resultCode, p.data)
                        }

                        // end the activity
                        else  -> (extra as Activity).finish()
                    }
                    Unit
                }
            9 -> applyDisposableEffect(p1 as EffectScope)
            10 ->  {
                    val view = p1 as WebView
                            val state = (target as WebViewState).content
                            if (state is Url){
                                val url = state.url
                                // Loads only a non-empty URL that differs from the page already
                                // shown, so repeated calls with the same content do not reload it.
                                // The request headers are sent along with it.
                                if (url.isNotEmpty() && (url != view.url)){
                                    view.loadUrl(url, state.headers.toMap())
                                }
                            }
                            val controller = extra as WebViewController
                            // The controller's navigation flags are refreshed from the view's
                            // history after any load on every call, so they follow the WebView.
                            controller.canGoBack = view.canGoBack()
                            controller.canGoForward = view.canGoForward()
                            Unit
                }
            11 -> updateWebViewState(p1 as WebViewControllerState)
            12 -> updateWebViewState(p1 as WebViewControllerState)
            // Marks the fantasy screen for loading with the filter option from extra. All other
            // fields keep their current values.
            13 ->  {
                    (target as FantasyViewModel).currentScreenState().copy(loadData = true, filter = extra as FilterOption )
                }
            14 -> {
                    buildLazyColumn(p1 as LazyListScope)
                    Unit
                }
            15 -> {
                    dispatchText(p1 as String)
                    Unit
                }
            16 -> updateHomeState(p1 as HomeState)
            17 -> updateHomeState(p1 as HomeState)
            18 -> updateHomeState(p1 as HomeState)
            19 ->  {
                    (target as MainViewModel).currentScreenState().copy(errorHolder = (extra as HolderEvent).holder)
                }
            20 -> {
                    dispatchText(p1 as String)
                    Unit
                }
            21 -> updateGarreMexState(p1 as GarreMexState)
            22 -> updateGarreMexState(p1 as GarreMexState)
            23 -> updateGarreMexState(p1 as GarreMexState)
            24 -> updateGarreMexState(p1 as GarreMexState)
            25 -> updateGarreMexState(p1 as GarreMexState)
            26 -> updateGarreMexState(p1 as GarreMexState)
            27 -> updateGarreMexState(p1 as GarreMexState)
            28 -> {
                    buildLazyColumn(p1 as LazyListScope)
                    Unit
                }
            else ->  {
                    // The filter and date come from the incoming matches state, while the match
                    // list comes from extra.
                    val state = p1 as MatchesState
                    (target as MatchesViewModel).currentScreenState().copy(filter = state.filter, date = state.date, matches = extra as List<Nothing>)
                }
        }
    }

    /**
     * For case 2, pending's attemptedSetting is set true first in every path. A null error means
     * success: the Deferred's value is set on the delegate. A CancellationException cancels the
     * delegate, and any other error is set as its exception. Tag, future and cancellationFuture
     * are cleared only when the delegate accepts the call and returns true. In any other case the
     * client is cancelled, but only if the job in extra was cancelled.
     */
    fun invoke(error: Throwable?) {
        when (caseId) {
            2 -> error?.let {
                        when(it) {
                            is CancellationException -> {
                                (target as Pending).attemptedSetting = true
                                if (target.future?.delegate?.cancel(true) == true){
                                    target.tag = null
                                    target.future = null
                                    target.cancellationFuture = null
                                }
                            }

                            else -> {
                                (target as Pending).attemptedSetting = true
                                if (target.future?.delegate?.setException(it) == true){
                                    target.tag = null
                                    target.future = null
                                    target.cancellationFuture = null
                                }
                            }
                        }
                    } ?: run{
                        // getCompleted throws IllegalStateException unless the Deferred has
                        // already completed, so this path must only run after completion.
                        val value  = (extra as Deferred<*>).getCompleted()
                        (target as Pending).attemptedSetting = true
                        if (target.future?.delegate?.set(value) == true){
                            target.tag = null
                            target.future = null
                            target.cancellationFuture = null
                        }
                    }
            else -> if ((extra as Job).isCancelled) {
                    (target as Client).cancel()
                }
        }
    }

    /**
     * The state argument is not read. Each case starts from the view model's current state. Case
     * 16 applies the wrapped filter and empties the items. Case 17 installs the items, clears the
     * filter and sets the navbar flag. Case 18 sets selectedFilter.
     */
    fun updateHomeState(state: HomeState): HomeState {
        return when (caseId) {
            16 -> (target as HomeViewModel).currentScreenState().copy(isRecomposition = false, filter = (extra as ValueWrapper).value, items = emptyList())
            17 ->  {
                    val model = target as HomeViewModel
                    val current = model.currentScreenState()
                    // Reads the remote config flag's current value at the moment of the update, so
                    // the navbar follows the config as of this call.
                    val wscEnabled = model.remoteConfigProvider.wscEnabled.value
                    current.copy(isRecomposition = false, filter = null, items = extra as List<Nothing>, showWSCNavbar = wscEnabled)
                }
            else ->  {
                    (target as HomeViewModel).currentScreenState().copy(selectedFilter = extra as FilterOption)
                }
        }
    }

    /**
     * Case 11 builds a fresh WebView on the Activity in extra and a new controller with the
     * model's tracker, and clears the pending event.
     */
    fun updateWebViewState(state: WebViewControllerState): WebViewControllerState {
        return when (caseId) {
            11 ->  {
                    // WebView/Controller
                    val model = target as WebViewControllerViewModel
                    val current = model.currentScreenState()
                    current.copy(webView = WebView(extra as Activity), controller = WebViewController(model.tracker), event = null)
                }
            else ->  {
                    // WebView/Controller/Content
                    val current = (target as WebViewControllerViewModel).currentScreenState()
                    val url = extra as String
                    // The new URL request is assigned on the argument's own webViewState object,
                    // so that object changes even before the returned copy is used.
                    val webViewState = state.webViewState
                    val content = newRequestWithUrl(webViewState.content, url)
                    webViewState.content = content
                    current.copy(webViewState = webViewState)
                }
        }
    }

    /**
     * Each case replaces a single section of the current match centre state with the value in
     * extra. The state argument is ignored.
     */
    fun updateGarreMexState(state: GarreMexState): GarreMexState {
        return when (caseId) {
            21 -> (target as GarreMexViewModel).currentScreenState().copy(header = extra as HeaderState)
            22 -> (target as GarreMexViewModel).currentScreenState().copy(lineUps = extra as LineUpsTabState)
            23 -> (target as GarreMexViewModel).currentScreenState().copy(commentary = extra as CommentaryTabState)
            24 ->  {
                    val viewState = target as GarreMexViewModel
                    val current = viewState.currentScreenState()
                    // Only matchStats inside stats is replaced, and the other stats fields are
                    // kept, unlike case 26, which swaps the whole stats tab.
                    current.copy(stats = viewState.currentScreenState().stats.copy(matchStats = extra as MatchStatsUiEntity))
                }
            25 -> (target as GarreMexViewModel).currentScreenState().copy(relatedContent = extra as RelatedContentTabState)
            26 ->  {
                    val viewModel = target as GarreMexViewModel
                    viewModel.currentScreenState().copy(stats = extra as StatsTabState)
                }
            else -> (target as GarreMexViewModel).currentScreenState().copy(table = extra as TableTabState)
        }
    }

    /**
     * Case 0 moves the theme's lifecycle observer to the screen's owner. Case 1 returns a disposer
     * over the node and the entry. The final case registers the Function0 on the owner node's
     * lifecycle and returns a disposer for it.
     */
    fun applyDisposableEffect(scope: EffectScope): EffectResult {
        return when (caseId) {
            0 -> {
                val theme = target as AppTheme
                val screenLifecycleOwner = extra as LifecycleOwner
                // Re-registering is skipped when the owner has not changed, which keeps the
                // observer from being added twice to the same lifecycle.
                if (screenLifecycleOwner != theme.lifecycleOwner) {
                    val currentLifecycleOwner = theme.lifecycleOwner
                    val observer = theme.lifecycleObserver
                    if (currentLifecycleOwner != null) {
                        // The observer is removed from the previous owner before the new owner is
                        // stored, so it never listens to two lifecycles at once.
                        currentLifecycleOwner.lifecycle?.removeObserver(observer)
                    }
                    theme.lifecycleOwner = screenLifecycleOwner
                    screenLifecycleOwner.lifecycle.addObserver(observer)
                }
                EmptyEffectResult()
            }
            1 -> EffectDisposer(target as ComposableNode<*>, 8, extra as EffectEntry)
            else -> {
                val init = (target as Function0<*>)
                // The Handler wraps the callback as the observer added to the owner's lifecycle,
                // and the returned disposer is given that same Handler and owner.
                val il = Handler(init, 2)
                val owner = extra as ComposableNode<*>
                (owner.value as LifecycleOwner).lifecycle.addObserver(il)
                EffectDisposer(il, 9, owner)
            }
        }
    }

    /**
     * Case 15 calls the callback only when the widget data has an id, converting that id to Long.
     * Case 20 ignores the text and sends an Action only when the holder's value is non-null.
     */
    fun dispatchText(text: String) {
        when (caseId) {
            15 -> {
                val p = (target as WidgetModel).data
                p.id?.let {
                    (extra as Function1<Any?, Any?>).invoke(
                        InitError(
                            it.toLong(),
                            text
                        )
                    )
                }
            }
            else -> {
                (target as Holder).value?.let {
                    (extra as Function1<Any?, Any?>).invoke(Action(it))
                }
            }
        }
    }

    /**
     * The item count is the list's size when this is called. Case 14 renders articles without
     * keys. Case 28 renders related content with keys from MultiActionLambda, so rows keep their
     * identity when the list changes.
     */
    fun buildLazyColumn(scope: LazyListScope) {
        when(caseId) {
            14 -> {
                val d = target as ArticlesListState
                scope.items(d.items.size, itemContent = Composable(ListItemRenderer(d, 1, extra as Function1<Any?, Any?>), true, -303847651))
            }
            else -> {
                val d = target as RelatedContentTabState
                scope.items(d.items.size, key = MultiActionLambda(d, 29), itemContent = Composable(ListItemRenderer(d, 5, extra as Function1<Any?, Any?>), true, 1390839070))
            }
        }
    }
}

/**
 * Gives the SDK's moments model a short name that is visible only inside this file.
 */
private typealias MomentsModelAlias = com.ixsafen.blazesdk.features.moments.models.ui.MomentsModel
