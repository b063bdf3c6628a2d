package overview

/** Which of the overview's stat cards is expanded, if any (none at first). */
data class OverviewScreenStatState(val expandedStat: String? = null)
