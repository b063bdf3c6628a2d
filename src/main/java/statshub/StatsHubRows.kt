package statshub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.repository.FilterItem
import app.stats.RankedPlayerStatEntity
import app.stats.RankedTeamStatEntity
import app.stats.dto.RankedPlayerStatDto
import com.drametor.spl.R
import model.NamedEntry

// The plain rows the stats hub's screens list their rankings and filters in.

/** One row: [label] and, at its end, [value]; clickable when [onClick] is given. */
@Composable
fun StatsRow(label: String, value: String = "", onClick: (() -> Unit)? = null) {
    val modifier = Modifier.fillMaxWidth()
    Row((if (onClick != null) modifier.clickable(onClick = onClick) else modifier).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(label, Modifier.weight(1f))
        if (value.isNotEmpty()) Text(value)
    }
}

/** A section title over a list. */
@Composable
fun StatsTitle(text: String) {
    Text(text, Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
}

/** A ranked entry's rank and owner: "1. Name" (a player's display name, a team's name). */
fun rankedLabel(entry: Any?): String = when (entry) {
    is RankedPlayerStatEntity -> "${entry.rank}. ${entry.owner.name?.display ?: entry.name}"
    is RankedTeamStatEntity -> "${entry.rank}. ${entry.owner.name ?: entry.name}"
    is RankedPlayerStatDto -> "${entry.rank?.toInt() ?: ""}. ${entry.owner?.name?.display ?: entry.name ?: ""}"
    else -> entry.toString()
}

/** A ranked entry's value, without a trailing ".0". */
fun rankedValue(entry: Any?): String {
    val value = when (entry) {
        is RankedPlayerStatEntity -> entry.value
        is RankedTeamStatEntity -> entry.value
        is RankedPlayerStatDto -> entry.value
        else -> null
    } ?: return ""
    return if (value % 1f == 0f) value.toInt().toString() else value.toString()
}

/** An option's name; options without one (the stat filters) name a string resource by their rank. */
@Composable
fun optionLabel(option: Any?): String = when (option) {
    is NamedEntry -> option.name ?: option.rank?.let { stringResource(it) } ?: option.toString()
    else -> option.toString()
}

/** The title of a filter of the filtering screen. */
@Composable
fun filterLabel(filter: FilterItem): String = stringResource(
    when (filter) {
        FilterItem.PlayerStats, FilterItem.TeamStats -> R.string.stats_hub_filter_stat
        FilterItem.PlayerStatsSeason, FilterItem.TeamStatsSeason -> R.string.stats_hub_filter_season
        FilterItem.Team -> R.string.stats_hub_filter_team
        FilterItem.Nationality -> R.string.stats_hub_filter_nationality
        FilterItem.Position -> R.string.stats_hub_filter_position
        FilterItem.None -> R.string.stats_hub_filters
    },
)
