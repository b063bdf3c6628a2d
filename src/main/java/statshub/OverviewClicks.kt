package statshub

import app.update.state.Event

/** What the stats hub's overview sends its view model. */
sealed class OverviewClicks : Event {
    /** Load the overview again. */
    data object RefreshTeams : OverviewClicks()
    /** A tap on a player of a ranking: opens the player [id]. */
    data class OnPlayerClicked(val id: String) : OverviewClicks()
}
