package app.matches

import errors.ErrorType
import gameweek.model.GameWeekInfoEntity

// MatchesState's fields under the names MatchesViewModel reads them by.
val MatchesState.matches: List<*> get() = data
val MatchesState.seasonId: Long? get() = selectedSeasonId
val MatchesState.selectedGameWeek: GameWeekInfoEntity? get() = gameWeekSelected

/** A copy with the given fields replaced, as a data class's copy gives it. */
fun MatchesState.copy(
    isLoading: Boolean = this.isLoading,
    error: ErrorType? = this.error,
    competitionId: Long? = this.competitionId,
    seasonId: Long? = selectedSeasonId,
    seasons: List<*> = this.seasons,
    matches: List<*> = data,
    gameWeeks: List<*> = this.gameWeeks,
    selectedGameWeek: GameWeekInfoEntity? = gameWeekSelected,
) = MatchesState(isLoading, error, competitionId, seasonId, seasons, matches, gameWeeks, selectedGameWeek)
