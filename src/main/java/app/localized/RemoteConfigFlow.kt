package app.localized

import app.common.now
import app.common.toEpochMillis
import app.locale.isArabic
import app.time.TimeStamp
import errors.ErrorType
import gameweek.fetchGameWeeks
import gameweek.model.GameWeekInfoEntity
import gameweek.model.PlayerType as GameWeekStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import wj.DataResult
import java.util.Locale
import kotlin.coroutines.Continuation

/**
 * The game week rail's loading: after [initialDelay] ms, the matches of the current game week of
 * the app's competition and season (the remote config's, for the environment of the config use
 * case), then again every [period] ms for as long as the flow is collected. Each load is emitted as
 * a DataResult, a failure as its error type.
 */
class RemoteConfigFlow(
    val initialDelay: Long,
    val period: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val factory: RemoteConfigWidgetFactory,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        delay(initialDelay)
        while (true) {
            collector.emit(load())
            delay(period)
        }
    }

    /** One load of the current game week's matches. */
    suspend fun load(): DataResult<*> {
        val environment = factory.secondDataSource.getEnvironment()
        val competitionId = factory.remoteConfigProvider.getCompetitionId(environment)
        val seasonId = factory.remoteConfigProvider.getPrisaNixId(environment)
        val gameWeeks = when (val result = factory.firstDataSource.gameWeekRepository.fetchGameWeeks(seasonId)) {
            is DataResult.Error -> return result
            is DataResult.Success -> result.data
        }
        val gameWeek = currentGameWeek(gameWeeks) ?: return DataResult.Error(ErrorType.Unknown)
        return factory.gateway.loadMatches(competitionId, seasonId, gameWeek.id, Locale.getDefault().isArabic())
    }

    /** The running game week (now between its start and end), else the one in progress, the next or the last finished. */
    private fun currentGameWeek(gameWeeks: List<GameWeekInfoEntity>): GameWeekInfoEntity? {
        val now = TimeStamp.now().toEpochMillis()
        return gameWeeks.firstOrNull {
            val start = it.startTime.millis ?: return@firstOrNull false
            val end = it.endTime.millis ?: return@firstOrNull false
            now in start..end
        }
            ?: gameWeeks.firstOrNull { it.status == GameWeekStatus.InProgress }
            ?: gameWeeks.firstOrNull { it.status == GameWeekStatus.Upcoming }
            ?: gameWeeks.lastOrNull { it.status == GameWeekStatus.Completed }
    }
}
