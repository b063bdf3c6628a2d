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
 * The error type a failed teams load shows (LambdaDispatcher kind 1 takes it): a timeout, no connection, or
 * anything else.
 */
fun errorTypeOf(error: Throwable): ErrorType = when (error) {
    is TimeoutFailureException -> ErrorType.Timeout
    is ConnectFailureException -> ErrorType.Offline
    else -> ErrorType.Unknown
}
