package app.repository

import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.bridge.loadSnapshot
import app.catalog.model.Environment
import app.model.PageRequest
import app.model.team.TeamEntity
import app.season.PrisaNixEntity
import app.tagmanager.NotificationParams
import app.team.TeamDto
import kotlinx.coroutines.flow.MutableStateFlow
import result.ApiResult
import suspension.SuspendHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What SeasonStatsRepository reads from its collaborators, under the names it reads them by.

/** The environment of a config use case (a NotificationParams around the environment repo). */
internal val NotificationParams.environment: Environment get() = getEnvironment()

/** The repository that a use case (NotificationParams) wraps. */
internal val NotificationParams.payload: Any? get() = instance

/** The seasons of a competition, through the comp-seasons use case (cached by the manager). */
@Suppress("UNCHECKED_CAST")
internal suspend fun BridgeHolder.loadSnapshot(competitionId: Long): ApiResult<List<PrisaNixEntity>> =
    suspendCoroutineUninterceptedOrReturn<Any?> { cont -> loadSnapshot(competitionId, cont as SuspendHandle) }
        as ApiResult<List<PrisaNixEntity>>

/** The teams of a competition season, as the team filter lists them. */
internal class TeamsService(val liveTeamEntities: List<TeamEntity>)

/**
 * Fetches the teams of comp season [seasonId] in competition [competitionId]; [isArabic] is the
 * mapper's flag, as the notification preferences' team load passes it.
 */
internal suspend fun TeamMappers.getTeamsService(seasonId: Long, competitionId: Long, isArabic: Boolean): TeamsService {
    val response = httpServices.queryApi.fetchTeams(seasonId, competitionId, PageRequest.TEAMS, true)
    return TeamsService(response.content.map { teamMapper.mapTeam(it as TeamDto, isArabic) })
}

private val MutableStateFlow<*>.current: StatsFilterEvent get() = value as StatsFilterEvent

/** The season chosen for the player stats, if any (TypeSelection.selection's current filter). */
internal val MutableStateFlow<*>.playerPrisaNix: PrisaNixItem? get() = current.playerSeasonFilter

/** The season chosen for the team stats, if any. */
internal val MutableStateFlow<*>.teamPrisaNix: PrisaNixItem? get() = current.teamSeasonFilter

/** The chosen position filter, if any. */
internal val MutableStateFlow<*>.position: PositionFilter? get() = current.positionFilter

/** The teams checked in the team filter. */
@Suppress("UNCHECKED_CAST")
internal val MutableStateFlow<*>.teams: List<CheckableTeamItem> get() = current.teamFilter as List<CheckableTeamItem>

/** A player chosen in a player filter, with the person it shows. */
internal class SelectedPlayer(val personUiEntity: PersonUiEntity)

/** The person of a chosen player. */
internal class PersonUiEntity(val fullName: String?)

/** The players chosen in the filter: the filter event holds no player filter, so none. */
internal val MutableStateFlow<*>.players: List<SelectedPlayer> get() = emptyList()
