package com.drametor.spl.stats_hub.screens

import app.bridge.BridgeHolder
import app.bridge.executeRequest
import app.catalog.model.Environment
import app.config3.RemoteConfig
import app.model.PageRequest
import app.repository.PlayerStatType
import app.repository.SeasonStatsRepository
import app.repository.StatsFilterEvent
import app.stats.StatType
import app.stats.PlayersRankingEntity
import kotlinx.coroutines.flow.MutableStateFlow
import result.ApiResult
import suspension.SuspendHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.repository.*

// What PlayerStatsViewModel calls on its collaborators, and the effects it hands its screen.

/** The player stats screen's one-off effects. */
sealed class StatsScreenEvent {
    /** Opens the route [route]. */
    data class NavigateTo(val route: String) : StatsScreenEvent()
    /** The ranking for the current filter is loaded: the screen shows it. */
    data object PlayerLoadMore : StatsScreenEvent()
}

/** The stats hub's filter screens, by route. */
enum class StatsHubFilterType(val id: String) {
    /** The filters of one stats type (the route's last segment: StatsFilterType ordinal). */
    TypeFilterList("stats_hub_filtering"),
}

/** Effects that open another part of the app. */
sealed class HomeScreenEvent {
    /** Opens the route [route]. */
    data class OnNavigateByRouteUriEvent(val route: String) : HomeScreenEvent()
}

/** Routes the stats hub opens outside itself. */
object StatsHubNavigationRoute {
    object PlayerDetailsRoute {
        fun createRoute(id: String) = "player_details/$id"
    }
}

/** The environment the stats repository reads its competition from. */
fun SeasonStatsRepository.getEnvironment(): Environment = remoteStore.getEnvironment()

/** The comp season the stats hub shows first: the current one for [env]. */
fun RemoteConfig.getLastSeason(env: Environment): Long = getPrisaNixId(env)

/** The player stat of the shared selection's current filter. */
val MutableStateFlow<*>.playerStatFilter: PlayerStatType get() = (value as StatsFilterEvent).playerStatFilter

/** The ranking stat for each player stat filter. */
private val playerStatTypes: Map<Class<*>, StatType> = mapOf(
    PlayerGoals::class.java to StatType.GOALS, AssistsStat::class.java to StatType.ASSISTS,
    CleanSheetsStat::class.java to StatType.CLEAN_SHEETS, AppearancesStat::class.java to StatType.APPEARANCES,
    PlayerMinutesPlayed::class.java to StatType.MINUTES_PLAYED, YellowCardsStat::class.java to StatType.YELLOW_CARDS,
    RedCardsStat::class.java to StatType.RED_CARDS, PlayerPasses::class.java to StatType.PASSES,
    BallContactsStat::class.java to StatType.BALL_CONTACTS, ShotsStat::class.java to StatType.SHOTS,
    PlayerHitWoodwork::class.java to StatType.HIT_WOODWORK, BigChancesMissedStat::class.java to StatType.BIG_CHANCES_MISSED,
    PlayerOffsides::class.java to StatType.OFFSIDES, TacklesStat::class.java to StatType.TACKLES,
    PlayerFouls::class.java to StatType.FOULS, PlayerDispossessed::class.java to StatType.DISPOSSESSED,
    PlayerOwnGoals::class.java to StatType.OWN_GOALS, PlayerClearances::class.java to StatType.CLEARANCES,
    PlayerClearancesOffLine::class.java to StatType.CLEARANCES_OFF_LINE, SavesStat::class.java to StatType.SAVES,
    PenaltySavedStat::class.java to StatType.PENALTIES_SAVED, PlayerHighClaims::class.java to StatType.HIGH_CLAIMS,
    PunchesStat::class.java to StatType.PUNCHES,
)

/**
 * The first page of the player ranking for the selection's player stat in its player season (else
 * comp season [seasonId]), filtered by its checked teams; the ranked players, none on failure.
 */
suspend fun BridgeHolder.map(selection: MutableStateFlow<*>, seasonId: Long): List<Any?> {
    val filter = selection.value as StatsFilterEvent
    val type = playerStatTypes[filter.playerStatFilter.javaClass] ?: StatType.GOALS
    val season = SeasonStatsRepository.getSeasonId(StatsType.PlayerStatsItem) ?: seasonId
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        executeRequest(
            this, type, season, false, PageRequest.STANDARD, null, SeasonStatsRepository.joinIds(), null, null,
            cont as SuspendHandle, 8,
        )
    }
    return ((result as? ApiResult.Success<*>)?.data as? PlayersRankingEntity)?.stats.orEmpty()
        .also { PlayerRanking.latest.value = it }
}

/**
 * The ranking [map] gave last, which the player stats screen shows when the view model tells it
 * the ranking is loaded (PlayerLoadMore).
 */
object PlayerRanking {
    val latest = MutableStateFlow<List<Any?>>(emptyList())
}
