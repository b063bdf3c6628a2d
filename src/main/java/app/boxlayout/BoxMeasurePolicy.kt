/*
 * Measures a box that stacks its children. Children are measured against the box constraints. The
 * box takes the largest child size, but never less than the constraint minimums. Placement is left
 * to BoxPlacementLambda for one child or SwitchedLambda for several, and both read alignment from
 * this policy. Children whose parent data is an ArticleDetailsHolder with fillParent set do not
 * grow the box; they are sized to it instead. equals, hashCode and toString all use the same two
 * fields, so two policies with equal alignment and flag compare equal and hash alike.
 */
package app.boxlayout

import kotlin.collections.emptyMap
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureResult as LayoutResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope as MeasureDensity
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import sizing.ConstraintsFactory
import support.Helpers
import ui.Functions4
import androidx.compose.ui.unit.Constraints
import util.ContentModel

class BoxMeasurePolicy(
    @JvmField val alignment: Functions4,
    @JvmField val propagateMinConstraints: Boolean
) : MeasurePolicy {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is BoxMeasurePolicy) {
            return false
        }
        if (alignment != other.alignment) {
            return false
        }
        return propagateMinConstraints == other.propagateMinConstraints
    }

    override fun measure(measureDensity: MeasureDensity, list: List<Measurable>, constraints: Long): LayoutResult {
        val empty = list.isEmpty()
        val alignmentLines = emptyMap<Any?, Any?>()
        if (empty) {
            // An empty box takes exactly the minimum width and height of the constraints and has
            // nothing to place.
            return measureDensity.layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), alignmentLines, EmptyEditHandler.INSTANCE_1)
        }
        val childConstraints: Long
        // With propagateMinConstraints set, children see the box's own constraints, minimums
        // included; otherwise they are measured against the copy made below.
        if (propagateMinConstraints) {
            childConstraints = constraints
        } else {
            childConstraints = Constraints.copy(constraints, 0, 0, 0, 0, 10)
        }
        val size = list.size
        var i = 0
        // A single child takes a shorter path with no array or refs; the counter i is only used by
        // the fill loop of the several-children path.
        if (size == 1) {
            val measurable = list[0]
            val data = measurable.parentData()
            val holder = if (data is ArticleDetailsHolder) data else null
            val width: Int
            val height: Int
            val placeable: Placeable
            // A fill-parent child is measured at a fixed size equal to the box minimums, and the
            // box reports that same size. Otherwise the box grows to the child: with minimums
            // 100x0 and a child measured at 60x40, the box is 100x40.
            if (holder != null && holder.fillParent) {
                width = Constraints.minWidth(constraints)
                height = Constraints.minHeight(constraints)
                placeable = measurable.measure(ConstraintsFactory.fixed(Constraints.minWidth(constraints), Constraints.minHeight(constraints)))
            } else {
                placeable = measurable.measure(childConstraints)
                width = Math.max(Constraints.minWidth(constraints), placeable.width)
                height = Math.max(Constraints.minHeight(constraints), placeable.height)
            }
            return measureDensity.layout(width, height, alignmentLines, BoxPlacementLambda(placeable, measurable, measureDensity, width, height, this))
        }
        // Each slot is filled exactly once: non-fill children in the first loop and fill children
        // in the second, so every slot holds a placeable by placement time. The box size lives in
        // IntRefs so the placement lambda reads the final values.
        val placeables = arrayOfNulls<Placeable>(list.size)
        val boxWidth = Ref.IntRef()
        boxWidth.element = Constraints.minWidth(constraints)
        val boxHeight = Ref.IntRef()
        boxHeight.element = Constraints.minHeight(constraints)
        val count = list.size
        var hasFillParent = false
        for (index in 0 until count) {
            val measurable = list[index]
            val data = measurable.parentData()
            val holder = if (data is ArticleDetailsHolder) data else null
            if (holder != null && holder.fillParent) {
                hasFillParent = true
            } else {
                val placeable = measurable.measure(childConstraints)
                placeables[index] = placeable
                boxWidth.element = Math.max(boxWidth.element, placeable.width)
                boxHeight.element = Math.max(boxHeight.element, placeable.height)
            }
        }
        // Children that fill the parent are measured last, at the size taken by the others.
        if (hasFillParent) {
            val maxWidth = boxWidth.element
            // The measured box size becomes both min and max, so fill children get exact
            // constraints; a dimension at Int.MAX_VALUE keeps its max unbounded with a zero min.
            // For a box grown to 200x80, fill children get 200..200 by 80..80, and they cannot
            // change the box size.
            val minWidth = if (maxWidth != Int.MAX_VALUE) maxWidth else 0
            val maxHeight = boxHeight.element
            val fillConstraints = ContentModel.packConstraints(minWidth, maxWidth, if (maxHeight != Int.MAX_VALUE) maxHeight else 0, maxHeight)
            val count2 = list.size
            while (i < count2) {
                val measurable = list[i]
                val data = measurable.parentData()
                val holder = if (data is ArticleDetailsHolder) data else null
                if (holder != null && holder.fillParent) {
                    placeables[i] = measurable.measure(fillConstraints)
                }
                i++
            }
        }
        // SwitchedLambda variant 0 pairs placeables with list entries by index when placing.
        return measureDensity.layout(boxWidth.element, boxHeight.element, alignmentLines, SwitchedLambda(placeables, list, measureDensity, boxWidth, boxHeight, this, 0))
    }

    override fun hashCode(): Int {
        // Combines the same two fields that equals compares: alignment's hash times 31, plus the
        // flag's hash.
        val i = alignment.hashCode() * 31
        return propagateMinConstraints.hashCode() + i
    }

    override fun toString(): String {
        return Helpers.appendAndClose(
            StringBuilder("BoxMeasurePolicy(alignment=").append(alignment).append(", propagateMinConstraints="),
            propagateMinConstraints, ')'
        )
    }
}
