package statshub

import app.repository.FilterDefaults
import app.repository.PlayerStatType
import app.update.state.HomeScreenState

/** The player stats screen: the player stat its ranking is for. */
data class PlayerScreenState(
    val playerStatFilter: PlayerStatType = FilterDefaults.defaultPlayerStatFilter,
) : HomeScreenState
