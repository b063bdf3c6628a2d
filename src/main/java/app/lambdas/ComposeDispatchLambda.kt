/*
 * Five constructors store a call's inputs in shared fields: kind, three untyped slots, a modifier,
 * a target slot and two flag ints. Three constructors fix kind at 2, 4 or 6, and the caller
 * supplies it in the other two. invoke casts its arguments to a composer and a flag number and
 * hands off to renderContent. renderContent switches on kind, casts each slot back to the type its
 * call expects, and passes changed or 1 through Effects.updateChangedFlags together with
 * defaultMask.
 */
package app.lambdas

import app.core.FunctionMarker
import app.core.UnitValue
import app.filters.FilterControls
import app.functions.Invokable2
import app.functions.Invokable3
import app.handlers.ListData
import androidx.compose.foundation.layout.PaddingValues
import app.lists.ListScrollState
import app.matchui.UiUtils
import app.material.BottomSheetState
import app.material.MenuContent
import app.more.SheetContent
import app.runtime.ComposerHandle
import app.runtime.Effects
import app.runtime.MutableValue
import app.screens.ListScreens
import app.scrolling.ScrollPosition
import app.support.TableUi
import app.table.TableOptions
import app.table.TableState
import app.transition.TransitionSpec
import androidx.compose.animation.core.TransitionState
import app.transition.TransitionTarget
import app.transitions.Crossfades
import androidx.compose.ui.Modifier
import app.widgets.StoriesWidgetKt
import com.ixsafen.blazesdk.features.widgets.labels.IBlazeWidgetLabelExpression
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambda that re-invokes one composable, selected by [kind], with its captured arguments.
 */
class ComposeDispatchLambda : Lambda<Any?>, Invokable2 {
    /**
     * Values 0 to 6 each pick one call in renderContent, and every other value falls to the table
     * call in the else branch.
     */
    @JvmField val kind: Int
    /**
     * Each constructor fills arg1, arg3 and arg2 in its own order, and renderContent casts them
     * back per kind. A constructor and the branch it feeds must agree on slot order, or invoke
     * fails with a ClassCastException.
     */
    @JvmField val arg1: Any?
    @JvmField val arg3: Any?
    @JvmField val arg2: Any?
    @JvmField val modifier: Modifier?
    @JvmField val target: Any?
    @JvmField val changed: Int
    @JvmField val defaultMask: Int

    constructor(
        transitionTarget: TransitionTarget?,
        visibleState: MutableValue?,
        scrollPosition: ScrollPosition?,
        modifier: Modifier?,
        content: Invokable3?,
        changed: Int,
        defaultMask: Int,
    ) : super(2) {
        kind = 2
        arg1 = transitionTarget
        arg3 = visibleState
        arg2 = scrollPosition
        this.modifier = modifier
        target = content
        this.changed = changed
        this.defaultMask = defaultMask
    }

    /**
     * Note the swap here: second goes to arg3 and third to arg2. For kind 0, second must therefore
     * be the TransitionSpec and third the String.
     */
    constructor(
        first: Any?,
        modifier: Modifier?,
        second: Any?,
        third: Any?,
        content: FunctionMarker?,
        changed: Int,
        defaultMask: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        arg1 = first
        this.modifier = modifier
        arg3 = second
        arg2 = third
        target = content
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier?,
        expression: IBlazeWidgetLabelExpression?,
        widgetId: String?,
        onFirst: (() -> Any?)?,
        onSecond: (() -> Any?)?,
        changed: Int,
        defaultMask: Int,
    ) : super(2) {
        kind = 4
        this.modifier = modifier
        arg1 = expression
        arg2 = widgetId
        arg3 = onFirst
        target = onSecond
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier?,
        sheetState: BottomSheetState?,
        sheetContent: SheetContent?,
        onAction: ((Any?) -> Any?)?,
        onDismiss: (() -> Any?)?,
        changed: Int,
        defaultMask: Int,
    ) : super(2) {
        kind = 6
        this.modifier = modifier
        arg1 = sheetState
        arg3 = sheetContent
        arg2 = onAction
        target = onDismiss
        this.changed = changed
        this.defaultMask = defaultMask
    }

    /**
     * Feeds kind 5 and the else branch. For kind 5, first must be PaddingValues, second ListData
     * and third a one-argument function. For the table branch, first must be a TableState, second
     * a one-argument function and third TableOptions.
     */
    constructor(
        listState: ListScrollState?,
        first: Any?,
        second: Any?,
        third: Any?,
        modifier: Modifier?,
        changed: Int,
        defaultMask: Int,
        kind: Int,
    ) : super(2) {
        this.kind = kind
        arg1 = listState
        arg3 = first
        arg2 = second
        target = third
        this.modifier = modifier
        this.changed = changed
        this.defaultMask = defaultMask
    }

    fun renderContent(composer: ComposerHandle?, flags: Int) {
        // Only the low bit is forced on: changed 6 becomes 7, and 7 stays 7. Every branch passes
        // this value through Effects.updateChangedFlags.
        val bits = changed or 1
        when (kind) {
            0 -> Crossfades.crossfade(
                arg1, modifier, arg3 as TransitionSpec?, arg2 as String?, target as Invokable3?,
                composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            1 -> Crossfades.crossfadeTransition(
                arg1 as TransitionState?, modifier, arg3 as TransitionSpec?, arg2 as ((Any?) -> Any?)?,
                target as Invokable3?, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            2 -> MenuContent.dropdownContent(
                arg1 as TransitionTarget?, arg3 as MutableValue?, arg2 as ScrollPosition?, modifier,
                target as Invokable3?, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            3 -> FilterControls.showFilters(
                arg1 as ((Any?) -> Any?)?, modifier, arg3 as ((Any?) -> Any?)?, arg2 as ((Any?) -> Any?)?,
                target as ((Any?) -> Any?)?, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            4 -> StoriesWidgetKt.StoriesWidget(
                modifier, arg1 as IBlazeWidgetLabelExpression?, arg2 as String?, arg3 as (() -> Any?)?,
                target as (() -> Any?)?, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            5 -> ListScreens.showList(
                arg1 as ListScrollState?, arg3 as PaddingValues?, arg2 as ListData?,
                target as ((Any?) -> Any?)?, modifier, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            6 -> UiUtils.showModalSheet(
                modifier, arg1 as BottomSheetState?, arg3 as SheetContent?, arg2 as ((Any?) -> Any?)?,
                target as (() -> Any?)?, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
            else -> TableUi.showTable(
                arg1 as ListScrollState?, arg3 as TableState?, arg2 as ((Any?) -> Any?)?, target as TableOptions?,
                modifier, composer, Effects.updateChangedFlags(bits), defaultMask,
            )
        }
    }

    /**
     * p2 must be a non-null Number whose int value becomes the flags; the Unit instance is
     * returned after every call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.INSTANCE
        renderContent(p1 as ComposerHandle?, (p2 as Number).toInt())
        return unit
    }
}
