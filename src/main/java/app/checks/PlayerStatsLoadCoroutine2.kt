/*
 * Fetches one page of player stats and emits it to the collector. The stat type comes from the
 * screen state, and season, competition, club and position come from the filter mapper. The view
 * model's page counter is advanced first, so a counter at 0 requests page 1 and is left at 1.
 */
package app.checks

import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import filters.StatsCategory
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import localeutils.isArabic
import statsdata.StatsRequestType

suspend fun PlayerStatsLoadCoroutine2(collector: FlowCollector<Any?>, model: PlayerStatsViewModel) {
    val settingsUseCase = model.settingsUseCase
    // Enum valueOf throws IllegalArgumentException when the state's stat type name has no
    // StatsRequestType constant of the same name.
    val requestType = StatsRequestType.valueOf((model.getState() as PlayerStatsScreenState).statType.name)
    val filterMapper = model.filterMapper
    // Without a selected season the view model's own value is used
    val seasonId = filterMapper.seasonFilter(StatsCategory.Player) ?: model.refreshInterval
    val locale = Locale.getDefault()
    val arabic = isArabic(locale)
    val page = ++model.selectedIndex
    val result = settingsUseCase.getPlayerStats(
        requestType,
        seasonId,
        arabic,
        page = page,
        competition = filterMapper.competitionFilter(),
        club = filterMapper.clubFilter(),
        position = filterMapper.positionFilter()
    )
    collector.emit(result)
}
