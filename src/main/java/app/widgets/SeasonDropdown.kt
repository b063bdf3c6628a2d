package app.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.drametor.spl.R

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SeasonDropdown(
    seasons: List<SeasonDto>,
    selectedSeason: SeasonDto?,
    title: String,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    onDismiss: () -> Unit,
    onSeasonSelected: (SeasonDto) -> Unit
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange
    ) {
        // A null selection, or a season with no label, shows an empty field instead of failing.
        val selectedLabel = selectedSeason?.label ?: ""

        DropdownField(
            stringResource(R.string.drp_season_switcher_item_all),
            Modifier.menuAnchor().fillMaxWidth(),
            title,
            selectedLabel,
            expanded
        )

        // The menu height stays between 25 and 350 dp, so a long season list cannot grow past 350
        // dp.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss() },
            modifier = Modifier.heightIn(25.dp, 350.dp)
        ) {
            // Each click reports the season and then closes the menu, so callers do not have to
            // collapse it themselves.
            seasons.forEach { season ->
                DropdownMenuItem(
                    text = { Text(season.label ?: "") },
                    onClick = {
                        onSeasonSelected(season)
                        onDismiss()
                    }
                )
            }
        }
    }
}
