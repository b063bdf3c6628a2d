/*
 * One class plays four roles, chosen by kind, all sharing one AppTheme. Kinds 0 and 2 are
 * composable content run with the caller's Composer: kind 0 shows the bottom bar host and kind 2
 * shows a single titled filters row. Kind 1 and any other value are effect handlers that call
 * navigateBack when their matching back effect arrives.
 */
package app.screen2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.bottombar.BottomBarHost
import app.device.TitledRow
import app.player.compose.createFormattedText
import app.theme.parcel.AppTheme
import com.drametor.spl.R
import effects.FilterDetailBackEffect
import effects.FiltersBackEffect
import kotlin.jvm.functions.Function2
import navactions.NavControllerAction

@Suppress("UNCHECKED_CAST")
class FiltersContent(val state: AppTheme, private val kind: Int) : Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0, 2 -> {
                // A composable lambda is compiled to a (Composer, Int) function, so it can be driven directly.
                val content: @Composable () -> Unit = { render() }
                (content as Function2<Composer, Int, Unit>).invoke(p1 as Composer, (p2 as Number).toInt())
            }
            // Effect handlers: p1 is the coroutine scope, p2 the effect; going back closes the screen.
            1 -> if (p2 == FiltersBackEffect) state.navigateBack()
            else -> if (p2 == FilterDetailBackEffect) state.navigateBack()
        }
    }

    @Composable
    private fun render() {
        // Only kinds 0 and 2 reach this method, because invoke renders for just those two, so this
        // else branch means kind 2.
        when (kind) {
            0 -> {
                BottomBarHost(state)
            }
            else -> {
                val labelText = createFormattedText(R.string.stats_filtering_all_filters)
                // A bare Modifier, Top arrangement and Start alignment are Column's defaults, so
                // the column just stacks its single row.
                val columnScopeInstance = Modifier
                val verticalArrangement3 = Arrangement.Top
                val horizontalAlignment2 = Alignment.Start
                Column(
                    modifier = columnScopeInstance,
                    verticalArrangement = verticalArrangement3,
                    horizontalAlignment = horizontalAlignment2,
                ) {
                    val text = labelText
                    // The row's item is a NavControllerAction built on the same theme with kind 2.
                    val statsItem = NavControllerAction(state, 2)
                    TitledRow(title = text, item = statsItem)
                }
            }
        }
    }

}
