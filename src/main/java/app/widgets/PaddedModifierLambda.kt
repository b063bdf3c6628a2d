/*
 * Modifier transform that clips its input modifier to rounded corners inside its own composer
 * replace group; the Int argument is unused.
 */
package app.widgets

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.draw.clip

/** Clips the given modifier to a rounded shape with 45 percent corners. */
object PaddedModifierLambda : Lambda<androidx.compose.ui.Modifier>(3), Function3<androidx.compose.ui.Modifier, androidx.compose.runtime.Composer, Int, androidx.compose.ui.Modifier> {
    override fun invoke(p1: androidx.compose.ui.Modifier, p2: androidx.compose.runtime.Composer, p3: Int): androidx.compose.ui.Modifier {
        val composer = p2 as androidx.compose.runtime.Composer
        composer.startReplaceGroup(2065571075)
        // An Int passed to RoundedCornerShape is a percentage applied to each corner.
        val clipped = p1.clip(androidx.compose.foundation.shape.RoundedCornerShape(45))
        composer.endReplaceGroup()
        return clipped
    }
}
