package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.season.PrisaNixEntity
import app.widgets.SeasonOption
import com.drametor.spl.R

/**
 * The season selector of the matches and table tabs: "Season <label>" of the selected season; a tap
 * shows the competition's seasons (the state's `seasons`, as the comp seasons use case loaded them),
 * and picking one closes the list and hands its option to [onSelect], which sends the view model's
 * own season switch. Nothing shows while no seasons are loaded.
 */
@Composable
fun SeasonSelector(seasons: List<*>, selectedSeasonId: Long?, onSelect: (SeasonOption) -> Unit) {
    val options = seasons.filterIsInstance<PrisaNixEntity>().map { SeasonOption(it.id.toString(), it.label ?: it.id.toString()) }
    if (options.isEmpty()) return
    var expanded by remember { mutableStateOf(false) }
    val selected = options.firstOrNull { it.id == selectedSeasonId?.toString() }
    Column(Modifier.fillMaxWidth()) {
        Text(
            stringResource(R.string.season_label) + " " + (selected?.label ?: "") + if (expanded) " ▴" else " ▾",
            Modifier.clickable { expanded = !expanded }.padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
        )
        if (expanded) {
            options.forEach { option ->
                Text(
                    option.label,
                    Modifier.fillMaxWidth().clickable { expanded = false; onSelect(option) }.padding(horizontal = 32.dp, vertical = 8.dp),
                    fontWeight = if (option == selected) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
