/*
 * Wraps one optional action behind an integer variant code, so a single class serves many callback
 * shapes. These include error mapping, slide offsets, navigation transitions, link and web-view
 * events, and counter and snapshot bookkeeping. invoke casts the incoming value to the type that
 * variant expects. It then either wraps the value before handing it to action or returns a
 * computed value. Unlisted variants fall through to onText, which wraps strings the same way. Most
 * branches call action!!, so a null action suits only a few paths.
 */
package app.blaze

import android.net.Uri
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavBackStackEntry
import api.result.BlazeError
import api.result.BlazeInternalError
import api.result.ErrorCategory
import api.result.InternalSuccess
import app.catalog.model.ArticleEntity
import app.flow.ArticleClick
import app.flow.LinkClick
import app.links.OpenUri
import app.links.OpenUrl
import app.navigation.isSameDestination
import app.webview.LoadError
import app.webview.PageVisited
import app.webview.UrlSelected
import com.ixsafen.blazesdk.core.models.BlazeResult

/**
 * Shared callback wrapper; [variant] selects how the incoming value is adapted before [action] sees it.
 */
class ResultCallbackAdapter(
    private val variant: Int,
    private val action: ((Any?) -> Any?)?
) : (Any?) -> Any? {

    // Navigating within the same destination gets no enter animation.
    fun enterTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): EnterTransition? =
        when (isSameDestination(scope.initialState.destination, scope.targetState.destination)) {
            true -> EnterTransition.None
            // With a null action this returns null. A non-transition result from action throws
            // ClassCastException.
            false -> action?.invoke(scope) as EnterTransition?
        }

    // Navigating within the same destination gets no exit animation.
    fun exitTransition(scope: AnimatedContentTransitionScope<NavBackStackEntry>): ExitTransition? =
        when (isSameDestination(scope.initialState.destination, scope.targetState.destination)) {
            true -> ExitTransition.None
            false -> action?.invoke(scope) as ExitTransition?
        }

    fun onText(text: String) {
        // Variants 19, 21 and 26 and the fallback wrap the text in an event; 23, 24 and 27 pass it
        // unchanged.
        when (variant) {
            19 -> action!!(OpenUrl(text))
            21 -> action!!(LinkClick(text))
            23, 24, 27 -> action!!(text)
            26 -> action!!(UrlSelected(text))
            else -> action!!(PageVisited(text))
        }
    }

    // Horizontal slides offset by the width, vertical ones by the height.
    fun slideOffset(size: IntSize): IntOffset = when (variant) {
        // action must return a Number, truncated by toInt. If action halves its input, a width of
        // 1080 gives IntOffset(540, 0).
        5, 7 -> IntOffset((action!!(size.width) as Number).toInt(), 0)
        else -> IntOffset(0, (action!!(size.height) as Number).toInt())
    }

    override fun invoke(value: Any?): Any? {
        when (variant) {
            // Variants 0–4 map the error before handing it on. action's result is discarded, and
            // invoke returns Unit.
            0, 1, 2 -> action!!(mapUniversalLinkResult(value as BlazeError))
            3, 4 -> action!!(mapApiResultToBlazeResult(value as BlazeError))
            5, 6, 7, 8 -> return slideOffset(value as IntSize)
            // The number is widened to Long first, so an Int 5 reaches action as 5L. Its result is
            // returned.
            9 -> return action!!((value as Number).toLong())
            10 -> {
                // This variant never receives a usable value.
                castToNothing(value)
                throw NullPointerException()
            }
            12 -> {
                val invalid = value as j1.n_2
                // The counter is read and incremented under one lock, so concurrent calls never
                // share an id. The id is the value before incrementing.
                val id = synchronized(j1.p_2.b) { j1.p_2.d++ }
                return j1.g_2(id, invalid, action)
            }
            13 -> {
                // action must return a j1.i_2, or the cast throws.
                val snapshot = action!!(value as j1.n_2) as j1.i_2
                // The update uses the same lock as variant 12's counter, so the two never
                // interleave.
                synchronized(j1.p_2.b) {
                    j1.p_2.c = j1.p_2.c.m(snapshot.d())
                }
                return snapshot
            }
            15, 17 -> {
                @Suppress("UNCHECKED_CAST")
                return enterTransition(value as AnimatedContentTransitionScope<NavBackStackEntry>)
            }
            16, 18 -> {
                @Suppress("UNCHECKED_CAST")
                return exitTransition(value as AnimatedContentTransitionScope<NavBackStackEntry>)
            }
            20 -> action!!(OpenUri(value as Uri))
            22 -> action!!(ArticleClick((value as ArticleEntity).id))
            25 -> {
                // The cast only checks the type. action always receives LoadError, never the
                // throwable itself.
                value as Throwable
                action!!(LoadError)
            }
            else -> onText(value as String)
        }
        // Branches that do not return explicitly yield Unit.
        return Unit
    }
}
