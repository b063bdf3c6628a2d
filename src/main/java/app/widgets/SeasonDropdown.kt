/*
 * Shows a season picker as an exposed dropdown. A custom field shows the title and the selected
 * season's label, and a menu lists every season. The caller holds the expanded flag and gets open
 * and close requests through onExpandedChange and onDismiss. Picking a season reports it and then
 * asks to dismiss, so the caller must both store the choice and close the menu.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import app.widgets.SeasonOption as SeasonDto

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
    // onExpandedChange is passed straight through, so tapping the field toggles the menu only once
    // the caller updates expanded.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange
    ) {
        // A missing selection or a null label shows as an empty value rather than failing.
        val selectedLabel = selectedSeason?.label ?: ""

        // The arguments are positional: the string resource becomes the test tag, title becomes
        // the hint and selectedLabel becomes the value. menuAnchor ties the menu's position to
        // this field.
        DropdownField(
            stringResource(R.string.drp_season_switcher_item_all),
            Modifier.menuAnchor().fillMaxWidth(),
            title,
            selectedLabel,
            expanded
        )

        // The menu's height stays between 25 and 350 dp, however many seasons there are.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onDismiss() },
            modifier = Modifier.heightIn(25.dp, 350.dp)
        ) {
            // An empty list leaves the menu with no items, and null labels show as blank entries.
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

/**
 * The dropdown's field: [hint] over the selected [value], and a chevron that points up while the
 * menu is [expanded], in a rounded box whose border takes the primary colour while expanded.
 * [tag] is the field's test tag.
 */
@Composable
fun DropdownField(tag: String, modifier: Modifier, hint: String, value: String, expanded: Boolean) {
    val shape = RoundedCornerShape(8.dp)
    val colors = MaterialTheme.colorScheme
    // The border comes after clip and background and before padding. So it follows the rounded
    // shape at the box edge, and the padding falls inside it.
    Row(
        modifier
            .testTag(tag)
            .clip(shape)
            .background(colors.surface)
            .border(1.dp, if (expanded) colors.primary else colors.outline, shape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text column takes the width the 16 dp chevron leaves.
        Column(Modifier.weight(1f)) {
            Text(hint, color = colors.outline, style = MaterialTheme.typography.labelMedium)
            Text(value, color = colors.primary, style = MaterialTheme.typography.bodyLarge)
        }
        Icon(
            painterResource(if (expanded) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down),
            null,
            Modifier.size(16.dp),
            tint = colors.primary,
        )
    }
}
