/*
 * Replays a stored icon call with the given composer: mode 0 draws IconItem and any other mode
 * draws IconBadge, each with the stored modifier, index and size. invoke always goes through
 * render. The changed argument is ignored in favour of changedFlags with bit 1 set.
 */
package app.ui.compose

import app.ui.icons.IconBadge
import app.ui.icons.IconItem

class IconComposable(
    private val modifier: androidx.compose.ui.Modifier,
    private val index: Int,
    private val changedFlags: Int,
    private val size: Int,
    private val mode: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {

    fun render(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            0 -> IconItem(modifier, index, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1), size)
            else -> IconBadge(modifier, index, composer, androidx.compose.runtime.updateChangedFlags(changedFlags or 1), size)
        }
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (mode) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
