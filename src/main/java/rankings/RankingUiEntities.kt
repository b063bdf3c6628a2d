package rankings

import app.ui.ranking.PlayerRankingRowUiEntity
import app.ui.ranking.TeamStatsRowUiEntity

/** A ranked player's row: the ranking rows of app.ui.ranking. */
typealias PlayerRankingUiEntity = PlayerRankingRowUiEntity

/** A ranked team's compact row (rank, logo, name, total): the team stats rows of app.ui.ranking. */
typealias CompactTeamRankingUiEntity = TeamStatsRowUiEntity

/** A ranked team's row: its rank, name, logo, code and total. */
data class TeamRankingUiEntity(val rank: String, val name: String, val logoUrl: String, val code: String, val total: String)
