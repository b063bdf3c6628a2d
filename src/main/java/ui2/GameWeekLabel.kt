/*
 * Renders a game week number as a one-line tab label, tinted by selection, or an empty placeholder
 * when the week number is not positive.
 */
package ui2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import app.matchui.UiUtils
import com.drametor.spl.R
import gameweek.model.GameWeekInfoEntity
import theme.ThemeUtils

class GameWeekLabel(
    private val week: GameWeekInfoEntity,
    private val selected: Boolean,
    private val activeColor: Color,
    private val inactiveColor: Color
) {
    @Composable
    fun renderContent() {
        // A gameWeek of 0 or below takes the placeholder branch, so no number is ever shown for
        // it.
        if (week.gameWeek > 0) {
            Text(
                week.gameWeek.toString(),
                modifier = ThemeUtils.withStringResource(R.string.txt_game_week_tab_matches, Modifier),
                color = if (selected) activeColor else inactiveColor.copy(alpha = 0.7f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = UiUtils.emphasized(ThemeUtils.tabLabel(MaterialTheme.typography))
            )
        } else {
            // Empty text whose modifier comes from ThemeUtils.placeholder, called with true and a
            // transparent color.
            Text("", modifier = ThemeUtils.placeholder(Modifier, true, Color.Transparent))
        }
    }
}
