/*
 * Stores the arguments for one of four composable calls and makes that call later, when invoked
 * with a composer and a changed mask. Each constructor sets kind to a fixed value from 0 to 3 and
 * places its arguments into the shared slots in its own order. render switches on kind and casts
 * each slot back to the type that constructor stored there. invoke is the entry point and always
 * returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.lambdas

import app.lambdas.w0_2
import app.lambdas.x0_2
import app.ui4.q1_2
import app.ui4.t1_2
import app.ui4.w2_2

// [kind] selects the composable that receives the captured arguments.
class ComposeContentWrapper : (Any?, Any?) -> Any? {
    /**
     * Fixed by the constructor: 0, 1 and 2 each have their own branch in render, and 3 goes to the
     * else branch.
     */
    private val kind: Int
    /**
     * The argument stored in each of the four generic slots differs per constructor, so any change
     * to a constructor must be matched by the cast in render.
     */
    private val leadingArg: Any?
    private val modifier: androidx.compose.ui.Modifier
    /**
     * For kind 0 this holds visible; the other kinds store their enabled argument here.
     */
    private val enabled: Boolean
    private val middleArg: Any?
    private val trailingArg: Any?
    private val lastArg: Any?
    private val changed: Int
    private val defaultBits: Int

    /**
     * Kind 2 stores action, style, interactions and content in leadingArg, middleArg, trailingArg
     * and lastArg.
     */
    constructor(
        action: Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        enabled: Boolean,
        style: w2_2,
        interactions: androidx.compose.foundation.interaction.MutableInteractionSource,
        content: Function2<*, *, *>,
        changed: Int,
        defaultBits: Int
    ) {
        kind = 2
        leadingArg = action
        this.modifier = modifier
        this.enabled = enabled
        middleArg = style
        trailingArg = interactions
        lastArg = content
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Kind 3 stores item, config, callback and content in the four slots in order.
     */
    constructor(
        modifier: androidx.compose.ui.Modifier,
        item: lj.h0_2,
        config: xj.h_2,
        callback: Function1<*, *>,
        content: Function2<*, *, *>,
        enabled: Boolean,
        changed: Int,
        defaultBits: Int
    ) {
        kind = 3
        this.modifier = modifier
        leadingArg = item
        middleArg = config
        trailingArg = callback
        lastArg = content
        this.enabled = enabled
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Kind 1 stores icon first, action in middleArg, colors in trailingArg and interactions in
     * lastArg.
     */
    constructor(
        icon: l2.a_2,
        action: Function0<*>,
        modifier: androidx.compose.ui.Modifier,
        enabled: Boolean,
        colors: q1_2,
        interactions: androidx.compose.foundation.interaction.MutableInteractionSource,
        changed: Int,
        defaultBits: Int
    ) {
        kind = 1
        leadingArg = icon
        middleArg = action
        this.modifier = modifier
        this.enabled = enabled
        trailingArg = colors
        lastArg = interactions
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Kind 0 stores visible in enabled, and enter, exit, label and content in the slots in order.
     */
    constructor(
        visible: Boolean,
        modifier: androidx.compose.ui.Modifier,
        enter: w0_2,
        exit: x0_2,
        label: String,
        content: Function3<*, *, *, *>,
        changed: Int,
        defaultBits: Int
    ) {
        kind = 0
        enabled = visible
        this.modifier = modifier
        leadingArg = enter
        middleArg = exit
        trailingArg = label
        lastArg = content
        this.changed = changed
        this.defaultBits = defaultBits
    }

    /**
     * Each branch passes the captured changed mask through updateChangedFlags with its lowest bit
     * set (for example, 6 becomes 7), together with the captured defaultBits.
     */
    fun render(composer: androidx.compose.runtime.Composer, changedFlags: Int) {
        when (kind) {
            0 -> uq.h0_2.b(
                enabled, modifier, leadingArg as w0_2, middleArg as x0_2, trailingArg as String,
                lastArg as (Any?, Any?, Any?) -> Unit, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaultBits
            )
            1 -> t1_2.c(
                leadingArg as l2.a_2, middleArg as () -> Unit, modifier, enabled, trailingArg as q1_2,
                lastArg as androidx.compose.foundation.interaction.MutableInteractionSource, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaultBits
            )
            2 -> d.a_2.C(
                leadingArg as () -> Unit, modifier, enabled, middleArg as w2_2, trailingArg as androidx.compose.foundation.interaction.MutableInteractionSource,
                lastArg as (Any?, Any?) -> Unit, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaultBits
            )
            else -> cd.a_2.s0(
                modifier, leadingArg as lj.h0_2, middleArg as xj.h_2, trailingArg as (Any?) -> Unit,
                lastArg as (Any?, Any?) -> Unit, enabled, composer, androidx.compose.runtime.updateChangedFlags(changed or 1), defaultBits
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // If the first argument is not a Composer or the second is not a Number, the cast throws
        // before anything renders.
        render(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
    }
}
