/*
 * ArrangementRow is a three-argument function object whose kind picks its behaviour. Kinds 0 to 7
 * take a list and two integers and return the Int that a_2.f computes from a kind-specific pair of
 * IntrinsicSelector instances and two flag values. Any other kind runs inside composition instead:
 * it reads the current SharedViewHolders holder and returns a ViewFinder remembered for that
 * holder. The companion exposes ready instances for kinds 0 to 7 only.
 */
package app.boxlayout

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import app.collections.SlotMarkers
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ArrangementRow(val kind: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {

    /**
     * Kind k passes SELECTOR_(2k+1) and SELECTOR_(2k+2). The fifth argument is 1 for kinds 0 to 3
     * and 2 for kinds 4 to 7, and the sixth is 2 for even kinds and 1 for odd kinds. For example,
     * kind 5 passes SELECTOR_11 (maxIntrinsicHeight), SELECTOR_12 (maxIntrinsicWidth), 2 and 1.
     */
    fun arrange(i: Int, i1: Int, list: List<*>?): Int {
        val measurePolicy = when (kind) {
            0 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_1, IntrinsicSelector.SELECTOR_2, i, i1, 1, 2)
            1 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_3, IntrinsicSelector.SELECTOR_4, i, i1, 1, 1)
            2 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_5, IntrinsicSelector.SELECTOR_6, i, i1, 1, 2)
            3 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_7, IntrinsicSelector.SELECTOR_8, i, i1, 1, 1)
            4 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_9, IntrinsicSelector.SELECTOR_10, i, i1, 2, 2)
            5 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_11, IntrinsicSelector.SELECTOR_12, i, i1, 2, 1)
            6 -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_13, IntrinsicSelector.SELECTOR_14, i, i1, 2, 2)
            else -> androidx.compose.foundation.layout.a_2.f(list, IntrinsicSelector.SELECTOR_15, IntrinsicSelector.SELECTOR_16, i, i1, 2, 1)
        }
        return measurePolicy
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0, 1, 2, 3, 4, 5, 6, 7 -> {
            // p2 and p3 must be Numbers; null or any other type fails the cast before arrange
            // runs.
            val list = p1 as List<*>?
            arrange((p2 as Number).toInt(), (p3 as Number).toInt(), list)
        }
        else -> {
            p1 as Modifier?
            val composer = p2 as Composer?
            (p3 as Number).toInt()
            val composerImpl = composer as Composer
            // The outer and inner replaceable groups must close in the reverse of the order they
            // opened, which the two endReplaceableGroup calls below do.
            composerImpl.startReplaceableGroup(359872873)
            SharedViewHolder.viewMap
            val holder = SharedViewHolders.current(composerImpl)
            composerImpl.startReplaceableGroup(1157296644)
            val changed = composerImpl.changed(holder)
            var remembered = composerImpl.rememberedValue()
            // Build a new instance only when the holder changed or nothing was remembered yet
            if (changed || remembered === SlotMarkers.EMPTY) {
                remembered = ViewFinder(holder.content)
                composerImpl.updateRememberedValue(remembered)
            }
            composerImpl.endReplaceableGroup()
            val viewFinder = remembered as ViewFinder
            composerImpl.endReplaceableGroup()
            viewFinder
        }
    }

    companion object {
        val ARRANGEMENT_0 = ArrangementRow(0)
        val ARRANGEMENT_1 = ArrangementRow(1)
        val ARRANGEMENT_2 = ArrangementRow(2)
        val ARRANGEMENT_3 = ArrangementRow(3)
        val ARRANGEMENT_4 = ArrangementRow(4)
        val ARRANGEMENT_5 = ArrangementRow(5)
        val ARRANGEMENT_6 = ArrangementRow(6)
        val ARRANGEMENT_7 = ArrangementRow(7)
    }
}
