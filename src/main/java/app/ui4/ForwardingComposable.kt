/*
 * Forwards its stored fields to ColoredContent.render. It reads the incoming flag only to cast it,
 * and passes instead the stored width with bit 1 set through updateChangedFlags.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class ForwardingComposable(
    @JvmField val selectionAnchor: Long,
    @JvmField val onScrollFocus: Long,
    @JvmField val state: Boolean,
    @JvmField val label: Function2<*, *, *>,
    @JvmField val width: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        (p2 as Number).toInt()
        // ORing 1 into width means bit 1 is always set in the flags given to updateChangedFlags,
        // whatever width holds.
        ColoredContent.render(selectionAnchor, onScrollFocus, state, label, composer, updateChangedFlags(width or 1))
        return Unit
    }
}
