/*
 * Renders one row of the match statistics comparison, chosen by a position index. Each branch
 * reads a home/away pair from the stats entity, turns both halves into Float, wraps each team's
 * stored color in a Compose Color and resolves a localized label. It then hands these, with the
 * caller's modifier and animation flag, to a row composable. Index 3 uses
 * ComparisonStatRowWithFormatter instead of UiUtils.showStatRow, and index 4 adds a percent label
 * formatter. Any index outside 0 to 9, negatives included, shows saves.
 */
package app.garremex

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.matchui.UiUtils
import app.resources.getStringFromComposition
import app.stats.ComparisonStatRowWithFormatter
import com.drametor.spl.R
import androidx.compose.ui.Modifier
import ui.matchstats.MatchStatsUiEntity
import ui.matchstats.StatsTeamUiEntity

/**
 * The index is the only thing that selects the statistic, so indexes 0 through 10 show eleven
 * different statistics once each, and any index past 10 shows saves again.
 */
@Composable
internal fun MatchStatsItem(
    stats: MatchStatsUiEntity,
    homeTeam: StatsTeamUiEntity,
    awayTeam: StatsTeamUiEntity,
    modifier: Modifier,
    animated: Boolean,
    index: Int
) {
    // The index-to-statistic mapping exists only in this when, so moving a branch changes which
    // statistic a given index shows.
    when (index) {
        // In every branch the pair's first half goes to the home side and the second to the away
        // side, so a fouls pair (12, 9) draws 12.0f for home and 9.0f for away.
        0 -> UiUtils.showStatRow(
            homeValue = stats.foulsCommitted.first.toFloat(),
            awayValue = stats.foulsCommitted.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_fouls_committed.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Yellow cards use the same plain row as fouls, with no label formatter.
        1 -> UiUtils.showStatRow(
            homeValue = stats.yellowCards.first.toFloat(),
            awayValue = stats.yellowCards.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_yellow_cards.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Red cards use the same plain row as fouls, with no label formatter.
        2 -> UiUtils.showStatRow(
            homeValue = stats.redCards.first.toFloat(),
            awayValue = stats.redCards.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_red_cards.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Only this branch calls ComparisonStatRowWithFormatter, and it passes no formatter of its
        // own.
        3 -> ComparisonStatRowWithFormatter(
            homeValue = stats.shotAccuracy.first.toFloat(),
            awayValue = stats.shotAccuracy.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_shot_accuracy.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // The formatter appends a percent sign to the value text the row gives it, so a value
        // shown as 55 becomes "55%"; it is the only branch that passes one.
        4 -> UiUtils.showStatRow(
            homeValue = stats.possession.first.toFloat(),
            awayValue = stats.possession.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_possession.getStringFromComposition(),
            modifier = modifier,
            labelFormatter = { "${it}%" },
            animated = animated
        )
        // Total shots, shown with the same plain row as fouls.
        5 -> UiUtils.showStatRow(
            homeValue = stats.shots.first.toFloat(),
            awayValue = stats.shots.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_shots.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Shots on target, shown with the same plain row as fouls.
        6 -> UiUtils.showStatRow(
            homeValue = stats.shotsOnTarget.first.toFloat(),
            awayValue = stats.shotsOnTarget.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_shots_on_target.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Offsides, shown with the same plain row as fouls.
        7 -> UiUtils.showStatRow(
            homeValue = stats.offsides.first.toFloat(),
            awayValue = stats.offsides.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_offsides.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Passes, shown with the same plain row as fouls.
        8 -> UiUtils.showStatRow(
            homeValue = stats.passes.first.toFloat(),
            awayValue = stats.passes.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_passes.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        // Corners is the last explicit index; the else branch after it catches every other value
        // and shows saves.
        9 -> UiUtils.showStatRow(
            homeValue = stats.corners.first.toFloat(),
            awayValue = stats.corners.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_corners.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
        else -> UiUtils.showStatRow(
            homeValue = stats.saves.first.toFloat(),
            awayValue = stats.saves.second.toFloat(),
            homeColor = androidx.compose.ui.graphics.Color(homeTeam.color),
            awayColor = androidx.compose.ui.graphics.Color(awayTeam.color),
            labelText = R.string.stat_saves.getStringFromComposition(),
            modifier = modifier,
            animated = animated
        )
    }
}
