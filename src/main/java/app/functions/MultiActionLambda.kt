package app.functions

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import androidx.navigation.NavDestination.Companion.hierarchy
import app.flow.ArticlesListState
import app.webview.WebViewControllerState

/**
 * Several one-argument function literals grouped into one class; [kind] selects the body.
 */
class MultiActionLambda(val captured: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Each kind casts p1 and captured to the types its body expects, so a mismatched argument
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            20 -> {
                applyWebViewState(p1 as WebViewControllerState)
            }

            23 -> {
                applyArticlesState(p1 as ArticlesListState)
            }

            24 -> {
                matchesKey(p1 as String)
            }
            // The other kinds stand in MultiActionLambdaKinds.kt until their classes are in the build.
            else -> throw IllegalStateException("MultiActionLambda kind $kind is not in the build")
        }
    }

    /**
     * Kind 23 returns the captured state (kind 22, which rebuilds from the view model's current state,
     * stands in MultiActionLambdaKinds.kt). The argument is never read.
     */
    fun applyArticlesState(state: ArticlesListState): ArticlesListState =
        when (kind) {
            else -> captured as ArticlesListState
        }

    /**
     * Kind 20 returns the captured state unchanged (kind 21, which rebuilds from the view model's
     * current state, stands in MultiActionLambdaKinds.kt). The argument is never read.
     */
    fun applyWebViewState(state: WebViewControllerState): WebViewControllerState =
        when (kind) {
            20 -> captured as WebViewControllerState
            else -> throw IllegalStateException("MultiActionLambda kind $kind is not in the build")
        }

    fun matchesKey(key: String): Boolean {
        when (kind) {

            else -> {
                val destination = captured as androidx.navigation.NavDestination?
                if (destination != null) {
                    // Looks for the route among the destination and its parents.
                    val iterator = destination.hierarchy.iterator()
                    while (iterator.hasNext()) {
                        if ((iterator.next() as androidx.navigation.NavDestination).route == key) {
                            return true
                        }
                    }
                    return false
                }
                // With no destination, only the fixed route "home_root" matches.
                return key == "home_root"
            }
        }
    }
}
