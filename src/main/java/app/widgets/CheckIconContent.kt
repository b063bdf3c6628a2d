/*
 * Composable content that draws a 16 dp check icon from a drawable resource when its captured flag
 * is true, and emits nothing otherwise. The icon call also gets a field read from a composition
 * local cast to u1_2, so that local must hold that type here.
 */
package app.widgets

import com.drametor.spl.R
import kotlin.jvm.internal.Lambda
import app.ui4.u1_2
import app.ui4.w1_2
import app.ui4.y2_2
import androidx.compose.runtime.CompositionLocal
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp

/** Renders a check icon when [visible], otherwise nothing. */
class CheckIconContent(private val visible: Boolean) : Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        // When the change bits masked by 0xb equal 2 and the composer is skipping, the group is
        // skipped and the earlier output stays.
        if ((p2 and 0xb) == 2 && (p1 as androidx.compose.runtime.Composer).skipping) {
            p1.skipToGroupEnd()
        } else if (visible) {
            val painter = app.compose.ComposeBridges.painterResource(R.drawable.ic_check, p1)
            val modifier = androidx.compose.ui.Modifier.size(Dp(16f))
            val localColors: CompositionLocal<*> = w1_2.a
            app.compose.ComposeBridges.icon(
                painter,
                null,
                modifier,
                ((p1 as androidx.compose.runtime.Composer).consume(localColors) as u1_2).q,
                p1,
                0x1B8,
                0,
            )
        }
    }
}
