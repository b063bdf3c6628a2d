/*
 * Holds the arguments of one ProgressStatRow call and replays them with the composer it is invoked
 * with. The changed argument is ignored. Instead, the stored changedFlags with bit 1 set go
 * through updateChangedFlags, and defaultFlags pass unchanged.
 */
package app.ui.compose

import app.device.ProgressStatRow

class ComposableWrapper(
    private val modifier: androidx.compose.ui.Modifier,
    private val text: String,
    private val textColor: Long,
    private val maxLines: Int,
    private val backgroundColor: Long,
    private val onClick: () -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        ProgressStatRow(
            modifier,
            text,
            textColor,
            maxLines,
            backgroundColor,
            onClick,
            composer,
            androidx.compose.runtime.updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
