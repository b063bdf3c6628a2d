package app.table

import errors.ErrorType

/** A table state from its fields, by name. */
fun tableStateOf(
    isLoading: Boolean,
    error: ErrorType?,
    competitionId: Long?,
    selectedSeasonId: Long?,
    isLiveToggleChecked: Boolean,
    isLiveMatchCurrentlyPlaying: Boolean,
    seasons: List<Any?>,
    data: List<Any?>,
    promotionCount: Int,
    relegationCount: Int,
) = TableState(
    isLoading, error, competitionId, selectedSeasonId, isLiveToggleChecked, isLiveMatchCurrentlyPlaying,
    seasons, data, promotionCount, relegationCount,
)

/** A copy with the given fields replaced, as a data class's copy gives it. */
fun TableState.copy(
    isLoading: Boolean = this.isLoading,
    error: ErrorType? = this.error,
    competitionId: Long? = this.competitionId,
    selectedSeasonId: Long? = this.selectedSeasonId,
    isLiveToggleChecked: Boolean = this.isLiveToggleChecked,
    isLiveMatchCurrentlyPlaying: Boolean = this.isLiveMatchCurrentlyPlaying,
    seasons: List<*> = this.seasons,
    data: List<*> = this.data,
    promotionCount: Int = this.promotionCount,
    relegationCount: Int = this.relegationCount,
) = tableStateOf(
    isLoading, error, competitionId, selectedSeasonId, isLiveToggleChecked, isLiveMatchCurrentlyPlaying,
    seasons, data, promotionCount, relegationCount,
)
