package app.more

import app.model.team.TeamEntity
import app.net.errors.ConnectFailureException
import app.net.errors.TimeoutFailureException
import app.update.state.HomeScreenState
import errors.ErrorType

/** A club of the notification preferences' clubs sheet; [selected] while its topics are subscribed. */
data class ClubItem(val id: Long, val teamId: String, val name: String, val selected: Boolean)

/**
 * The notification preferences once the teams loaded: each team becomes a club, selected when its
 * id is among [subscribedClubIds] (the ids stored under "subscribed_clubs"). [model] is the view
 * model the teams were loaded for.
 */
class ClubsLoadedReducer(
    private val teams: Any?,
    private val model: Any?,
    private val subscribedClubIds: List<String>,
) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState {
        val clubs = (teams as List<*>).map { team ->
            team as TeamEntity
            val teamId = team.id.toString()
            ClubItem(team.id, teamId, team.name, teamId in subscribedClubIds)
        }
        return (state as NotificationPreferencesState).copy(isLoading = false, clubsState = ClubsState(null, clubs, false))
    }
}

/**
 * Kind 1: the teams failed to load ([target] is the error): no clubs, the error shown. Kind 2:
 * the clubs sheet was saved ([target] is the OnClubsNotificationsSave): each club whose id is in
 * its updatedTeamIds flips its selection, the others keep theirs.
 */
class ClubsStateReducer(private val target: Any?, private val kind: Int) : (HomeScreenState) -> HomeScreenState {
    override fun invoke(state: HomeScreenState): HomeScreenState {
        state as NotificationPreferencesState
        return when (kind) {
            1 -> state.copy(isLoading = false, clubsState = ClubsState(errorTypeOf(target as Throwable), emptyList(), false))
            else -> {
                val clubs = state.clubsState
                val updatedTeamIds = (target as OnClubsNotificationsSave).updatedTeamIds
                val teams = clubs.teams.map { if (updatedTeamIds.contains(it.id)) it.copy(selected = !it.selected) else it }
                state.copy(clubsState = ClubsState(clubs.error, teams, clubs.isLoading))
            }
        }
    }

    private fun errorTypeOf(error: Throwable) = when (error) {
        is TimeoutFailureException -> ErrorType.Timeout
        is ConnectFailureException -> ErrorType.Offline
        else -> ErrorType.Unknown
    }
}
