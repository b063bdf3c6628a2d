package statshub

import app.player.entity.PlayerEntity
import app.update.state.Event

/** What the player stats screen sends its view model. */
sealed class TeamsAction : Event {
    /** Load the ranking again from the first page. */
    data object RefreshTeams : TeamsAction()
    /** Apply the current player stat filter again. */
    data object PlayerFilterAction : TeamsAction()
    /** Open the player stat filters. */
    data object OnFilterClicked : TeamsAction()
    /** Back to the default player stat (goals). */
    data object PlayerFilterDefaultStats : TeamsAction()
    /** A tap on a ranked player (its owner): opens the player. */
    data class PlayerDataDetailClicked(val filter: PlayerEntity) : TeamsAction()
}
