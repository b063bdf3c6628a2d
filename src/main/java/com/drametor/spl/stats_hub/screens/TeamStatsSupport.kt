package com.drametor.spl.stats_hub.screens

import app.auth.StatsMapperHolder
import app.bridge.BridgeHolder
import app.bridge.executeSimpleRequest
import app.checks.TeamStatsScreenState
import app.repository.*
import app.stats.TeamStatType
import app.stats.TeamsRankingEntity
import result.ApiResult
import suspension.SuspendHandle
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// What TeamStatsViewModel calls on its state and its stats use case (a BridgeHolder around the
// StatsMapperHolder, as ViewModelCImpl.createStatsRepository builds it).

/** The team stats screen before anything loads: goals, no teams. */
fun TeamStatsState() = TeamStatsScreenState(false, null, false, TeamStatType.GOALS, emptyList<Any>())

/** The same state with the given loading flag and teams. */
fun TeamStatsScreenState.copy(isLoading: Boolean = this.isLoading, teams: List<*> = this.teams) =
    TeamStatsScreenState(isLoading, error, showMoreButton, selectedStat, teams)

/** Sets the team stats screen's loading flag. */
fun TeamStatsViewModel.setLoading(loading: Boolean) =
    reduceState { (this as TeamStatsScreenState).copy(isLoading = loading) }

/** The team stat the ranking uses for each team stat filter. */
private val teamStatTypes: Map<Class<*>, TeamStatType> = mapOf(
    GoalsStat::class.java to TeamStatType.GOALS,
    WinsTeamStat::class.java to TeamStatType.WINS,
    LossesStat::class.java to TeamStatType.LOSSES,
    TeamCleanSheets::class.java to TeamStatType.CLEAN_SHEETS,
    YellowCardsTeamStat::class.java to TeamStatType.YELLOW_CARDS,
    RedCardsTeamStat::class.java to TeamStatType.RED_CARDS,
    PassesStat::class.java to TeamStatType.PASSES,
    TeamBallContacts::class.java to TeamStatType.BALL_CONTACTS,
    ShotsTeamStat::class.java to TeamStatType.SHOTS,
    HitWoodworkStat::class.java to TeamStatType.HIT_WOODWORK,
    TeamBigChancesMissed::class.java to TeamStatType.BIG_CHANCES_MISSED,
    OffsidesStat::class.java to TeamStatType.OFFSIDES,
    TacklesTeamStat::class.java to TeamStatType.TACKLES,
    TeamFouls::class.java to TeamStatType.FOULS,
    TeamDispossessed::class.java to TeamStatType.DISPOSSESSED,
    OwnGoalsStat::class.java to TeamStatType.OWN_GOALS,
    TeamClearances::class.java to TeamStatType.CLEARANCES,
    TeamClearancesOffLine::class.java to TeamStatType.CLEARANCES_OFF_LINE,
    SavesTeamStat::class.java to TeamStatType.SAVES,
    PenaltySavedTeamStat::class.java to TeamStatType.PENALTIES_SAVED,
    HighClaimsStat::class.java to TeamStatType.HIGH_CLAIMS,
    PunchesTeamStat::class.java to TeamStatType.PUNCHES,
)

/**
 * Page [pagingIndex] of the team ranking in comp season [id] for the selected team stat filter
 * (goals by default): the ranked teams, or none when the request fails.
 */
suspend fun BridgeHolder.loadByID(pagingIndex: Int, id: Long): List<Any?> {
    val type = teamStatTypes[TypeSelection.getSelection().teamStatFilter.javaClass] ?: TeamStatType.GOALS
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
        executeSimpleRequest(this, type, id, false, pagingIndex, cont as SuspendHandle)
    }
    return ((result as? ApiResult.Success<*>)?.data as? TeamsRankingEntity)?.stats.orEmpty()
}

/** The filters the team stats offer (the team stat and its season). */
suspend fun SeasonStatsRepository.getStats(): List<FilterItem> = buildStatTypes(StatsType.TeamStatsItem)
