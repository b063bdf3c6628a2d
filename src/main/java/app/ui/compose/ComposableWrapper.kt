package app.ui.compose

import app.device.ProgressStatRow

class ComposableWrapper(
    private val modifier: l1.q_2,
    private val text: String,
    private val textColor: Long,
    private val maxLines: Int,
    private val backgroundColor: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (z0.n_2, Int) -> Unit {
    override fun invoke(composer: z0.n_2, changed: Int) {
        // The changed argument of invoke is not used. changedFlags is passed instead, with its
        // lowest bit set by the or with 1.
        ProgressStatRow(
            modifier,
            text,
            textColor,
            maxLines,
            backgroundColor,
            onClick,
            composer,
            z0.t_2.n(changedFlags or 1),
            defaultFlags,
        )
    }
}
