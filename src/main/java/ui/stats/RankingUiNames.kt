package ui.stats

import app.ui.ranking.PlayerRankingRowUiEntity
import app.ui.ranking.TeamStatsRowUiEntity

// The ranking rows' fields under the names StatsUiUtils reads them by.

/** The player's display name. */
val PlayerRankingRowUiEntity.name: String get() = displayName

/** The player's headshot. */
val PlayerRankingRowUiEntity.imageUrl: String get() = headshotUrl

/** The crest of the player's team. */
val PlayerRankingRowUiEntity.teamLogoUrl: String get() = teamCrestUrl

/** The team's crest. */
val TeamStatsRowUiEntity.logoUrl: String get() = crestUrl
