package statshub

import app.checks.PlayersAction

/** A tap on a team of the team stats ranking: the team's id and name, for the team's screen. */
data class OnTeamClicked(val id: String, val name: String) : PlayersAction()
