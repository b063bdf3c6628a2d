package common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.season.PrisaNixEntity
import app.widgets.SeasonDropdown
import app.widgets.SeasonOption
import com.drametor.spl.R

/**
 * The season selector of the matches and table tabs, on the first commit's [SeasonDropdown]: the
 * competition's seasons (the state's `seasons`, as the comp seasons use case loaded them) as its
 * options, "Season" over the selected season's label, and the menu open while the user has it
 * open; picking one hands its option to [onSelect], which sends the view model's own season
 * switch. Nothing shows while no seasons are loaded.
 */
@Composable
fun SeasonSelector(seasons: List<*>, selectedSeasonId: Long?, onSelect: (SeasonOption) -> Unit) {
    val options = seasons.filterIsInstance<PrisaNixEntity>().map { SeasonOption(it.id.toString(), it.label ?: it.id.toString()) }
    if (options.isEmpty()) return
    var expanded by remember { mutableStateOf(false) }
    Box(Modifier.fillMaxWidth().padding(8.dp)) {
        SeasonDropdown(
            options,
            options.firstOrNull { it.id == selectedSeasonId?.toString() },
            stringResource(R.string.season_label),
            expanded,
            { expanded = it },
            { expanded = false },
            onSelect,
        )
    }
}
