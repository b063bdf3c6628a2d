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
import app.stats.dto.RankedPlayerStatDto
import app.ui.ranking.PlayerRankingRowUiEntity
import app.ui.ranking.PlayerStatsMappingKt
import com.drametor.spl.R
import model.NamedEntry
import urls.UrlBuilder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// The plain rows the stats hub's screens list their filters in, and the rows of its rankings.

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

/**
 * A ranked player as the stats hub's ranking rows (StatsUiUtils.PlayerRankingItem) show him: the
 * first commit's stats row of the player (PlayerStatsMappingKt: rank, name, team crest, total, page)
 * with his headshot and his team's name. An overview entry, a ranked player as the API sends him,
 * gives the same row (its total in the mapping's format); any other entry none.
 */
fun playerRankingRow(entry: Any?, urls: UrlBuilder): PlayerRankingRowUiEntity? = when (entry) {
    is RankedPlayerStatEntity -> {
        val row = PlayerStatsMappingKt.toPlayerStatsRowUiEntity(entry, urls)
        val headshot = UrlBuilder.playerHeadshotUrl(entry.owner.altIds?.opta.orEmpty())
        PlayerRankingRowUiEntity(row.rank, headshot, row.displayName, row.teamCrestUrl, entry.owner.currentTeam.name, row.total, row.profileUrl)
    }
    is RankedPlayerStatDto -> {
        val owner = entry.owner
        val total = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(entry.value ?: 0f)
        PlayerRankingRowUiEntity(
            entry.rank?.toInt()?.toString().orEmpty(), UrlBuilder.playerHeadshotUrl(owner?.altIds?.opta.orEmpty()),
            owner?.name?.display ?: entry.name.orEmpty(), UrlBuilder.clubLogoUrl(urls, owner?.currentTeam?.altIds?.opta),
            owner?.currentTeam?.name.orEmpty(), total, "",
        )
    }
    else -> null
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
