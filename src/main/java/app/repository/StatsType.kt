package app.repository

/** Which stats list the filter options are built for: the player stats or the team stats. */
enum class StatsType {
    PlayerStatsItem,
    TeamStatsItem,
}
