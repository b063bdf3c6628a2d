/*
 * Each EditHandler call only casts its argument to a nullable PlacementScope and returns Unit,
 * placing nothing; a non-null argument of any other type fails the cast.
 */
package app.boxlayout

import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Lambda

class EditHandler(val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as PlacementScope?
            1 -> p1 as PlacementScope?
            else -> p1 as PlacementScope?
        }
    }

    companion object {
        val INSTANCE_0 = EditHandler(0)
        val INSTANCE_1 = EditHandler(1)
        val INSTANCE_2 = EditHandler(2)
    }
}
