package com.drametor.spl.match_centre.screens

import app.auth.FeaturedLoader
import app.auth.LineupMapperHolder
import app.auth.MatchMapperHolder
import app.auth.MatchRepository
import app.auth.MatchSummaryLoader
import app.auth.MatchesByIdLoader
import app.auth.MatchesLoader
import app.auth.StatsMapperHolder
import app.auth.TeamMappers
import app.bridge.BridgeHolder
import app.catalog.model.ContentDetail
import app.catalog.model.ContentType
import app.catalog.model.Environment
import app.config3.RemoteConfig
import app.config3.RemoteConfigProvider
import app.config3.teamColoursOf
import app.content3.ContentResponse
import app.entity.HeadToHeadEntity
import app.entity.LiveEventCommentaryEntity
import app.entity.Match
import app.entity.MatchEntity
import app.entity.TeamResultEntity
import app.entity.TimelineEventType
import app.entity.toMatch
import app.fantasy.model.RslPlayer
import app.garremex.StatsTabState
import app.inject.MultiTypeRepoHolder
import app.model.DetailLevel
import app.model.FixtureFilter
import app.model.PageRequest
import app.model.SortOrder
import app.network.runCatchingHttp
import app.paging.PageInfo
import app.stats.dto.MatchStatsDto
import app.tagmanager.NotificationParams
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import coroutines.PollingState
import coroutines.RolloutSchedulerImpl
import coroutines.StringResource
import coroutines.getString as formatStringOf
import `is`.toLanguage
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import result.ApiResult
import sources.DataSource
import standings.StandingsEntity
import ui.matchstats.MatchStatsUiEntity
import urls.UrlBuilder
import urls.getPlayerImageUrl as playerImageUrlOf
import urls.getTeamBadgeUrl as teamBadgeUrlOf
import wj.DataResult

/*
 * What the match centre's view model reads from the objects the component hands it (see
 * ui.SwitchingProvider's case for GarreMexViewModel): the environment, the remote config's
 * values, the polling state, and the league API calls of each repository, as ApiResults.
 */

/** The string [resId], formatted with [args] (coroutines.getString). */
fun StringResource.getString(resId: Int, vararg args: Any?): String = formatStringOf(resId, *args)

/** The player's headshot for an Opta id (urls.getPlayerImageUrl). */
fun UrlBuilder.getPlayerImageUrl(optaId: String?): String = playerImageUrlOf(optaId)

/** The club's badge for a club Opta id (urls.getTeamBadgeUrl). */
fun UrlBuilder.getTeamBadgeUrl(optaId: String?): String = teamBadgeUrlOf(optaId)

/** The environment the app runs against (dev, test, prod). */
fun NotificationParams.environment(): Environment = getEnvironment()

/** The Firebase Remote Config the provider reads its values from. */
val RemoteConfig.remoteConfig: FirebaseRemoteConfig get() = settings

/** A value each time the remote config's watched values change (the first values included). */
val RemoteConfig.configUpdates: Flow<Unit>
    get() = merge(minRequiredVersion as Flow<*>, wscEnabled as Flow<*>, drametorIdEnabled).map { }

/** The team colours of the remote config as colour ints, by the config's keys. */
fun RemoteConfigProvider.getTeamColours(environment: Environment): Map<String, Int> = teamColoursOf(this, environment)

private val idle = MutableStateFlow(PollingState(false))

/** Whether the view model's polling handler has a poll scheduled. */
val GarreMexViewModel.pollingState: StateFlow<PollingState>
    get() = (autoPollingHandler as? RolloutSchedulerImpl)?.pollingState ?: idle

private fun <T> DataResult<T>.toApiResult(): ApiResult<T> = when (this) {
    is DataResult.Success -> ApiResult.Success(data)
    is DataResult.Error -> ApiResult.Failure(IllegalStateException("league API error: $error"))
}

/** This stats tab with other match stats. */
fun StatsTabState.copy(matchStats: MatchStatsUiEntity = this.matchStats): StatsTabState =
    StatsTabState(isLoading, error, matchStatus, homeTeam, awayTeam, matchStats, headToHead)

/** The standings of a comp season (the DataSource's source is the standings repository). */
suspend fun DataSource.getStandings(competitionId: Long, seasonId: Long, isLive: Boolean, isArabic: Boolean): ApiResult<StandingsEntity> =
    loadTable(competitionId, seasonId, isLive, isArabic).toApiResult()

/** The football data calls over a DataSource's source (the matches repository, or the fantasy one). */
val DataSource.repository: FootballRepository get() = FootballRepository(source)

/** A head to head: each team's record against the other, their recent form and their wins. */
class HeadToHead(val teamStats: List<TeamResultEntity>, val forms: Map<Long, List<String>>, val homeWins: Int, val awayWins: Int)

class FootballRepository(private val source: Any) {
    private val matches get() = source as MatchRepository

    /** One match with its line-ups and events. */
    suspend fun getMatch(matchId: Long, detail: DetailLevel, isArabic: Boolean): ApiResult<Match> = runCatchingHttp {
        (MatchesLoader(matches, matchId, detail, false)() as MatchEntity).toMatch()
    }

    /**
     * The head to head of two teams; [HeadToHead.forms] holds each team's results (W, D, L) in the
     * meetings, most recent last.
     */
    suspend fun getHeadToHead(competitionId: Long, homeTeamId: Long, awayTeamId: Long): ApiResult<HeadToHead> = runCatchingHttp {
        val entity: HeadToHeadEntity = MatchSummaryLoader(matches, competitionId, homeTeamId, awayTeamId)()
        val results = (entity.teamResults ?: emptyList<Any?>()).filterIsInstance<TeamResultEntity>()
        val meetings = (entity.matches ?: emptyList<Any?>()).filterIsInstance<MatchEntity>().map { it.toMatch() }
        val forms = listOf(homeTeamId, awayTeamId).associateWith { teamId ->
            meetings.mapNotNull { match ->
                val own = match.teams.firstOrNull { it.team.id == teamId } ?: return@mapNotNull null
                val other = match.teams.firstOrNull { it.team.id != teamId } ?: return@mapNotNull null
                when {
                    own.score > other.score -> "W"
                    own.score < other.score -> "L"
                    else -> "D"
                }
            }
        }
        HeadToHead(
            results,
            forms,
            results.firstOrNull { it.team?.id == homeTeamId }?.wins ?: 0,
            results.firstOrNull { it.team?.id == awayTeamId }?.wins ?: 0
        )
    }

    /** The matches of [teamIds] in a comp season up to [endDate]; HEAD_TO_HEAD asks for completed ones only. */
    suspend fun getFixtures(
        competitionId: Long,
        seasonId: Long,
        teamIds: List<Long>,
        filter: FixtureFilter,
        detail: DetailLevel,
        endDate: String,
        sort: SortOrder,
        isArabic: Boolean
    ): ApiResult<List<Match>> = runCatchingHttp {
        val response = matches.service.queryApi.fetchMatches(
            competitionId, seasonId, PageRequest.STANDARD, sort, true, false, detail, null,
            teamIds.joinToString(","), endDate, if (filter == FixtureFilter.HEAD_TO_HEAD) "C" else null
        )
        matches.matchMapper.mapMatches(response.content ?: emptyList<Any?>(), false).map { it.toMatch() }
    }

    /** The fantasy game's players (positions, names, Opta ids). */
    suspend fun getFantasyData(): ApiResult<List<Any>> = runCatchingHttp {
        (source as LineupMapperHolder).httpServices.loopApi.getPlayerPositions()
    }
}

/** A commentary entry's time: whether it has one (non-zero) and its label. */
class TimelineTime(val hasTime: Int, val label: String)

/** One commentary entry of the timeline. */
class TimelineEvent(val id: Long, val type: TimelineEventType, val playerIds: List<Long>, val time: TimelineTime, val description: String)

class TimelineEvents(val events: List<TimelineEvent>)

/** One page of a match's commentary and where it stands in the pages. */
class MatchEvents(val content: TimelineEvents, val pagination: PageInfo)

/** The league API calls over a BridgeHolder's delegate (the matches repository, or the stats one). */
val BridgeHolder.repository: MatchCentreRepository get() = MatchCentreRepository(delegate)

class MatchCentreRepository(private val delegate: Any?) {

    /** Page [page] of the match's commentary, in the device's language, newest first. */
    suspend fun getMatchEvents(matchId: Long, page: Int): ApiResult<MatchEvents> = runCatchingHttp {
        val matches = delegate as MatchRepository
        val language = Locale.getDefault().toLanguage().code
        val dto = matches.service.queryApi.fetchLiveCommentary(matchId, page, language, PageRequest.TEAMS, SortOrder.DESCENDING, true)
        val events = matches.liveCommentaryMapper.matchLiveEventMapper.map(dto.eventsDto)
        val entries = (events.content ?: emptyList<Any?>()).filterIsInstance<LiveEventCommentaryEntity>().map { entry ->
            val time = entry.time
            TimelineEvent(
                entry.id,
                entry.type ?: TimelineEventType.DEFAULT,
                (entry.playerIds ?: emptyList<Any?>()).mapNotNull { (it as? Number)?.toLong() ?: it?.toString()?.toLongOrNull() },
                TimelineTime(if (time == null) 0 else 1, time?.label ?: ""),
                entry.text ?: ""
            )
        }
        MatchEvents(TimelineEvents(entries), events.contentPageInfoEntity ?: PageInfo(page, entries.size, page + 1, entries.size))
    }

    /** The match's team stats. */
    suspend fun getMatchStats(matchId: Long): ApiResult<MatchStatsDto?> = runCatchingHttp {
        (delegate as StatsMapperHolder).httpServices.loopApi.getMatchStats(matchId)
    }
}

/** The team staff calls over a NotificationParams' instance (the teams repository). */
val NotificationParams.source: StaffSource get() = StaffSource(instance)

class StaffSource(private val instance: Any?) {
    /** The officials (manager and staff) of a team in a comp season on [date] (yyyy-MM-dd). */
    suspend fun getManagers(seasonId: Long, teamId: Long, date: String, altIds: Boolean): ApiResult<List<Any>> = runCatchingHttp {
        val staff = (instance as TeamMappers).httpServices.queryApi.fetchTeamStaff(seasonId, teamId, date, altIds)
        (staff.officials ?: emptyList<Any?>()).filterNotNull()
    }
}

/** The players' points of game week [gameweek] (the player points page of that week), or their average when it is null. */
private suspend fun NotificationParams.playerPoints(homePlayerIds: List<String>, awayPlayerIds: List<String>, gameweek: Int? = null): ApiResult<List<List<Any>>> =
    runCatchingHttp {
        val holder = instance as MatchMapperHolder
        val players = (if (gameweek == null) FeaturedLoader(holder)() else MatchesByIdLoader(holder, gameweek)()).filterIsInstance<RslPlayer>()
        val points = players.associate { it.optaId to it.points }
        listOf(homePlayerIds.map { points[it] ?: 0 }, awayPlayerIds.map { points[it] ?: 0 })
    }

/** The fantasy points of the home and the away players (by Opta id), in line-up order. */
suspend fun NotificationParams.getPlayerScores(homePlayerIds: List<String>, awayPlayerIds: List<String>): ApiResult<List<List<Any>>> =
    playerPoints(homePlayerIds, awayPlayerIds)

/** The fantasy points of the players in game week [gameweek] (by Opta id), in line-up order. */
suspend fun NotificationParams.getGameweekPlayerScores(gameweek: Int, homePlayerIds: List<String>, awayPlayerIds: List<String>): ApiResult<List<List<Any>>> =
    playerPoints(homePlayerIds, awayPlayerIds, gameweek)

/** The content page of the related content call. */
class RelatedContent(val content: List<Any>)

/** The content tagged with [tags] (articles and videos of [types]), newest first. */
suspend operator fun MultiTypeRepoHolder.invoke(
    page: Int,
    pageSize: Int,
    language: String,
    references: List<String>,
    tags: List<String>,
    detail: ContentDetail,
    tagExpression: String?,
    referenceExpression: String?,
    forceNetworkFetch: Boolean,
    publishedBefore: kotlinx.datetime.LocalDateTime?,
    publishedAfter: kotlinx.datetime.LocalDateTime?,
    types: List<ContentType>
): ApiResult<RelatedContent> = runCatchingHttp {
    val response: ContentResponse = multiTypeRepository.client.getContentList(
        page, pageSize, language, tags, references, detail, tagExpression, referenceExpression,
        forceNetworkFetch, publishedBefore, publishedAfter, types, app.catalog.model.SortOrder.DESCENDING
    )
    RelatedContent(response.content ?: emptyList())
}
