package app.auth

import app.data.remote.SplApiClient
import app.entity.MatchEntity
import app.match.HeadToHeadResponse
import app.match.LiveCommentaryDto
import app.model.DetailLevel
import app.model.PageRequest
import app.model.SortOrder

// The league API calls of the match loaders (MatchSummaryLoader, StandingsLoader, TeamMatchesLoader),
// under the names and argument names those loaders use, on the football data API client and the
// matches repository. Each loader hands its arguments over in the client's order.

/**
 * The head to head of two teams in competition [competitionId]: [seasonId] and [stageId] are the
 * two team ids (sent as teamIds, in that order), [includeEncounters] the altIds flag.
 */
internal suspend fun SplApiClient.getMatchSummary(
    competitionId: Long,
    seasonId: Long,
    stageId: Long,
    includeEncounters: Boolean,
): HeadToHeadResponse = fetchHeadToHead(competitionId, seasonId, stageId, includeEncounters)

/**
 * One page of a match's commentary: [seasonId] is the match id, [round] the page number,
 * [contentLocale] the language of the commentary path, [format] the page size, [direction] the
 * sort and [includeTimeline] the altIds flag.
 */
internal suspend fun SplApiClient.getLiveCommentary(
    seasonId: Long,
    round: Int,
    contentLocale: String,
    format: PageRequest,
    direction: SortOrder,
    includeTimeline: Boolean,
): LiveCommentaryDto = fetchLiveCommentary(seasonId, round, contentLocale, format, direction, includeTimeline)

/**
 * The matches of competition [competitionId] in comp season [prisaNixId] played by the teams
 * [teamIds] (the repository's team filter), through the repository's cache.
 */
internal suspend fun MatchRepository.getMatches(
    competitionId: Long,
    prisaNixId: Long,
    teamIds: List<Long>,
    detailLevel: DetailLevel,
    includeLive: Boolean,
    forceRefresh: Boolean,
): List<MatchEntity> = fetchMatches(
    competitionId = competitionId,
    seasonId = prisaNixId,
    teamIds = teamIds.map { it.toInt() },
    detailLevel = detailLevel,
    includeLive = includeLive,
    forceRefresh = forceRefresh,
)
