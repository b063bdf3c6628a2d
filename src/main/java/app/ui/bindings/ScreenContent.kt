/*
 * Captures every argument of one composable call in a two-argument function object, so that
 * invoking it with a composer repeats the call with the same values. The Transition constructor
 * fixes variant 3, which leads to ui.PlaygroundWebView. The NavHostController constructor takes
 * its variant from the caller, and values 0, 1 and 2 all lead to AppSupport.ShowContentOrEmpty.
 * invoke only unpacks the composer and hands over to Content, which picks the target by variant
 * and casts the stored fields back to the types that target needs.
 */
package app.ui.bindings

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import app.checks.ObjectHelpers
import app.ui.buttons.AppSupport

/**
 * Fields are loosely typed because the two constructors store different kinds of value in the same
 * slot: source holds a NavGraph or an EnterTransition, and options holds an Alignment or an
 * ExitTransition.
 */
class ScreenContent private constructor(
    private val variant: Int,
    private val owner: Any,
    private val source: Any,
    private val navState: Modifier,
    private val options: Any,
    private val onSelect: Function1<*, *>,
    private val onAction: Function<*>,
    private val extra: Any?,
    private val onDone: Function<*>,
    private val changed: Int,
    private val defaults: Int,
) : (Any?, Any?) -> Unit {

    /**
     * extra is stored as null here, and the variant 3 branch does not cast it.
     */
    constructor(
        owner: Transition<*>,
        onSelect: Function1<*, *>,
        navState: Modifier,
        source: EnterTransition,
        options: ExitTransition,
        onAction: Function2<*, *, *>,
        onDone: Function3<*, *, *, *>,
        changed: Int,
        defaults: Int,
    ) : this(3, owner, source, navState, options, onSelect, onAction, null, onDone, changed, defaults)

    /**
     * Pass 0, 1 or 2 as variant, since only those branches cast the fields to the types this
     * constructor stores.
     */
    constructor(
        owner: NavHostController,
        source: NavGraph,
        navState: Modifier,
        options: Alignment,
        onSelect: Function1<*, *>,
        onAction: Function1<*, *>,
        extra: Function1<*, *>,
        onDone: Function1<*, *>,
        changed: Int,
        defaults: Int,
        variant: Int,
    ) : this(variant, owner, source, navState, options, onSelect, onAction, extra, onDone, changed, defaults)

    /**
     * Content ignores changedBits and instead passes the stored changed value with its lowest bit
     * set, run through updateChangedFlags, together with the stored defaults.
     */
    fun Content(composer: Composer, changedBits: Int) {
        when (variant) {
            0 -> AppSupport.ShowContentOrEmpty(
                owner as NavHostController, source as NavGraph, navState, options as Alignment,
                onSelect, onAction as Function1<*, *>, extra as Function1<*, *>, onDone as Function1<*, *>,
                composer, updateChangedFlags(changed or 1), defaults
            )
            1 -> AppSupport.ShowContentOrEmpty(
                owner as NavHostController, source as NavGraph, navState, options as Alignment,
                onSelect, onAction as Function1<*, *>, extra as Function1<*, *>, onDone as Function1<*, *>,
                composer, updateChangedFlags(changed or 1), defaults
            )
            2 -> AppSupport.ShowContentOrEmpty(
                owner as NavHostController, source as NavGraph, navState, options as Alignment,
                onSelect, onAction as Function1<*, *>, extra as Function1<*, *>, onDone as Function1<*, *>,
                composer, updateChangedFlags(changed or 1), defaults
            )
            else -> {
                // The fields are cast back in the layout the Transition constructor used: source
                // as the enter transition and options as the exit transition.
                val transition = owner as Transition<*>
                val enter = source as EnterTransition
                val exit = options as ExitTransition
                val shouldDispose = onAction as Function2<*, *, *>
                ObjectHelpers.consume(extra)
                ui.PlaygroundWebView(
                    transition, onSelect, navState, enter, exit, shouldDispose, onDone as Function3<*, *, *, *>,
                    composer, updateChangedFlags(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Every branch does the same thing, so variant does not change what invoke does; a composer of
     * another type or a non-number second argument throws on the cast.
     */
    override fun invoke(composer: Any?, changedBits: Any?) {
        when (variant) {
            0 -> Content(composer as Composer, (changedBits as Number).toInt())
            1 -> Content(composer as Composer, (changedBits as Number).toInt())
            2 -> Content(composer as Composer, (changedBits as Number).toInt())
            else -> Content(composer as Composer, (changedBits as Number).toInt())
        }
    }
}
