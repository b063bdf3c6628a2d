package app.ui.compose

import app.ui.icons.IconBadge
import app.ui.icons.IconItem

class IconComposable(
    private val modifier: l1.q_2,
    private val index: Int,
    private val changedFlags: Int,
    private val size: Int,
    private val mode: Int,
) : (z0.n_2, Int) -> Unit {

    /**
     * Mode 0 renders IconItem and any other mode renders IconBadge. Changed is ignored, and
     * changedFlags or 1 is passed instead.
     */
    fun render(composer: z0.n_2, changed: Int) {
        when (mode) {
            0 -> IconItem(modifier, index, composer, z0.t_2.n(changedFlags or 1), size)
            else -> IconBadge(modifier, index, composer, z0.t_2.n(changedFlags or 1), size)
        }
    }

    override fun invoke(composer: z0.n_2, changed: Int) {
        when (mode) {
            0 -> render(composer, changed)
            else -> render(composer, changed)
        }
    }
}
