/*
 * Gathers the data behind season stats filters. It loads the competition's seasons through
 * seasonsProvider, builds filter lists for player or team stats, fetches team entries for the
 * device locale, and reads the shared selection held in TypeSelection.selection. A missing season
 * snapshot or an ApiFailure yields an empty list rather than an exception.
 */
package app.repository

import android.content.Context
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.config3.RemoteConfig as ConfigProvider
import app.match.ui2.getOrNull
import app.locale.isArabic
import app.tagmanager.NotificationParams
import app.network.runCatchingHttp
import coroutines.StringResource
import model.NamedEntry
import result.ApiFailure
import result.ApiSuccess
import teamfilter.filterTeams
import urls.UrlBuilder
import java.util.Locale

class SeasonStatsRepository(
    val context: Context,
    val remoteStore: NotificationParams,
    val localStore: NotificationParams,
    val remoteConfigProvider: ConfigProvider,
    val settingsProvider: UrlBuilder,
    val seasonsProvider: BridgeHolder,
    val resourceProvider: StringResource
) {

    /**
     * Evaluated once, at construction; loadLocalizedItems looks the id up again on each call
     * instead of using this value.
     */
    val competitionId: Long = remoteConfigProvider.getCompetitionId(remoteStore.environment)

    val appContext by lazy { context.applicationContext }

    suspend fun buildStatTypes(type: StatsType): List<FilterItem> {
        // Seasons are loaded on every call, even when the stored selection makes this fallback
        // unused.
        val item = getFirstItem()
        val selection = TypeSelection.selection
        val playerSeason = selection.playerPrisaNix
        val teamSeason = selection.teamPrisaNix

        return when (type) {
            // Player stats get five filters and team stats get two. apply writes selected on the
            // referenced FilterItem instance itself. If there is neither a stored season nor a
            // loaded one, selected becomes an empty list.
            StatsType.PlayerStatsItem -> listOf(
                FilterItem.PlayerStats,
                FilterItem.PlayerStatsSeason.apply { this.selected = listOfNotNull(playerSeason ?: item) }
                , FilterItem.Team, FilterItem.Nationality, FilterItem.Position)
            StatsType.TeamStatsItem -> listOf(
                FilterItem.TeamStats,
                FilterItem.TeamStatsSeason.apply { this.selected = listOfNotNull(teamSeason ?: item) }
            )
        }
    }

    suspend fun getFirstItem(): NamedEntry? =
        fetchItems().firstOrNull()

    /**
     * Each snapshot entry is wrapped as a PrisaNixItem. A null result gives an empty list, so
     * getFirstItem then returns null.
     */
    suspend fun fetchItems(): List<PrisaNixItem> =
        seasonsProvider.loadSnapshot(competitionId).getOrNull()?.map { PrisaNixItem(it) }.orEmpty()

    /**
     * rank is converted with toInt and used as a resource id for formatString. A missing position
     * or rank gives null.
     */
    fun getLocalizedLabel(): String? =
        TypeSelection.selection.position?.rank?.let { rank ->
            resourceProvider.formatString(rank.toInt()).uppercase()
        }

    suspend fun loadLocalizedItems(): List<CheckableTeamItem> {
        val env = remoteStore.environment
        val compId = remoteConfigProvider.getCompetitionId(env)
        val seasonId = remoteConfigProvider.getPrisaNixId(remoteStore.environment)

        val locale = Locale.getDefault()
        val isArabic = locale.isArabic()
        // Requires localStore.payload to be a TeamMappers; the cast runs before the guarded call.
        val teamMappers = localStore.payload as TeamMappers
        val teams = runCatchingHttp {
            teamMappers.getTeamsService(
                seasonId,
                compId,
                isArabic
            ).liveTeamEntities
        }
        return when(teams) {
            is ApiSuccess -> teams.value.filterTeams(settingsProvider, emptyList()).map { CheckableTeamItem(it) }
            is ApiFailure -> emptyList()
        }
    }

    companion object {
        @JvmStatic
        fun getSeasonId(type: StatsType): Long? {
            val selection = TypeSelection.selection

            return when (type) {
                StatsType.TeamStatsItem -> selection.teamPrisaNix
                StatsType.PlayerStatsItem -> selection.playerPrisaNix
            }?.prisaNix?.id
        }

        @JvmStatic
        fun joinNames(): String? =
            TypeSelection.selection.players.takeIf { it.isNotEmpty() }
                ?.map { it.personUiEntity.fullName!! }
                ?.joinToString(",")

        @JvmStatic
        fun joinIds(): String? =
            TypeSelection.selection.teams.takeIf { it.isNotEmpty() }
                ?.map { it.teamUiEntity.id }
                ?.joinToString(",")
    }
}
