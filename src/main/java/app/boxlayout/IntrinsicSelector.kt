/*
 * IntrinsicSelector is a two-argument function object with two modes chosen by kind. Kind 0 turns
 * a width and a layout direction into a horizontal offset. Every other kind treats its arguments
 * as a Measurable and a size and returns one of the four intrinsic measurements. ArrangementRow
 * hands pairs of these selectors to a_2.f.
 */
package app.boxlayout

import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionType
import androidx.compose.ui.layout.Measurable
import app.ui.buttons.UiHelpers
import kotlin.jvm.internal.Lambda

class IntrinsicSelector(val kind: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Kinds 1 to 8 and kinds 9 to 16 follow the same pattern: max width, max height, max height,
     * max width, min width, max height, min height, max width. Kind 16 and kind 0 both land in the
     * else branch.
     */
    fun selectIntrinsic(scope: Measurable, i: Int): Int = when (kind) {
        1 -> scope.maxIntrinsicWidth(i)
        2 -> scope.maxIntrinsicHeight(i)
        3 -> scope.maxIntrinsicHeight(i)
        4 -> scope.maxIntrinsicWidth(i)
        5 -> scope.minIntrinsicWidth(i)
        6 -> scope.maxIntrinsicHeight(i)
        7 -> scope.minIntrinsicHeight(i)
        8 -> scope.maxIntrinsicWidth(i)
        9 -> scope.maxIntrinsicWidth(i)
        10 -> scope.maxIntrinsicHeight(i)
        11 -> scope.maxIntrinsicHeight(i)
        12 -> scope.maxIntrinsicWidth(i)
        13 -> scope.minIntrinsicWidth(i)
        14 -> scope.maxIntrinsicHeight(i)
        15 -> scope.minIntrinsicHeight(i)
        else -> scope.maxIntrinsicWidth(i)
    }

    override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
        0 -> {
            val width = (p1 as Number).toInt()
            val layoutDirection = p2 as LayoutDirectionType?
            val bias = if (layoutDirection != LayoutDirectionType.Ltr) -1.0f * -1 else -1.0f
            UiHelpers.roundFloatToInt((1 + bias) * (width / 2f))
        }
        else -> selectIntrinsic(p1 as Measurable, (p2 as Number).toInt())
    }

    companion object {
        val SELECTOR_0 = IntrinsicSelector(0)
        val SELECTOR_1 = IntrinsicSelector(1)
        val SELECTOR_2 = IntrinsicSelector(2)
        val SELECTOR_3 = IntrinsicSelector(3)
        val SELECTOR_4 = IntrinsicSelector(4)
        val SELECTOR_5 = IntrinsicSelector(5)
        val SELECTOR_6 = IntrinsicSelector(6)
        val SELECTOR_7 = IntrinsicSelector(7)
        val SELECTOR_8 = IntrinsicSelector(8)
        val SELECTOR_9 = IntrinsicSelector(9)
        val SELECTOR_10 = IntrinsicSelector(10)
        val SELECTOR_11 = IntrinsicSelector(11)
        val SELECTOR_12 = IntrinsicSelector(12)
        val SELECTOR_13 = IntrinsicSelector(13)
        val SELECTOR_14 = IntrinsicSelector(14)
        val SELECTOR_15 = IntrinsicSelector(15)
        val SELECTOR_16 = IntrinsicSelector(16)
    }
}
