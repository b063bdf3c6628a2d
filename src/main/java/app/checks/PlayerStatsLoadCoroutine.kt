/*
 * Suspend flow producer that loads one page of league player stats for the view model's selected
 * stat type and emits it once.
 */
package app.checks

import app.domain.StatsCategory
import app.locale.isArabicLocale
import app.stats.StatType
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class PlayerStatsLoadCoroutine(
    private val viewModel: PlayerStatsViewModel,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // valueOf matches by constant name, so an unmatched selected name throws
        // IllegalArgumentException.
        val statType = StatType.valueOf(viewModel.currentState.selectedIndex.name)
        val preferences = viewModel.preferences
        // With no stored player season, refreshInterval is passed as the season id.
        val seasonId = preferences.getSeasonId(StatsCategory.Player) ?: viewModel.refreshInterval
        val isArabic = isArabicLocale(Locale.getDefault())
        // The limit comes from pageSize; competition, language and platform come from preferences.
        val result = viewModel.statsRepository.getLeaguePlayerStats(
            statType,
            seasonId,
            isArabic,
            limit = viewModel.pageSize,
            competitionId = preferences.getCompetitionId(),
            languageCode = preferences.getLanguageCode(),
            platform = preferences.getPlatform(),
        )
        collector.emit(result)
    }
}
