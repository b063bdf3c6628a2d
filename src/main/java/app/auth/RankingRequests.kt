package app.auth

import app.data.remote.HttpServices
import app.garremex.mapper.PlayersRankingMapper
import app.garremex.mapper.TeamsRankingMapper
import app.model.PageRequest
import app.stats.StatType
import app.stats.TeamStatType
import app.stats.dto.RankedPlayersResponse
import app.stats.dto.RankedTeamsResponse
import remote.LeagueRemoteDataSource

// The ranking calls of the stats loaders (TeamLoader, SeasonLoader), under the names and argument
// names those loaders use, on the football data API client and the ranking mappers.

/** The HTTP services a stats repository was built with. */
internal val StatsMapperHolder.baseMapper: HttpServices get() = httpServices

/**
 * One page of the player ranking for [rankingType] in comp season [seasonId]: [includeSquad] is
 * the altIds flag, [round] the page number, [name], [shortName] and [locale] the team, position
 * and nationality filters (left out when null).
 */
internal suspend fun LeagueRemoteDataSource.getPlayerRankings(
    rankingType: StatType,
    seasonId: Long,
    includeSquad: Boolean,
    filter: PageRequest,
    round: Int?,
    name: String?,
    shortName: String?,
    locale: String?,
): RankedPlayersResponse = getRankedPlayers(rankingType, seasonId, includeSquad, filter, round, name, shortName, locale)

/** One page of the team ranking for [rankingType] in comp season [seasonId]. */
internal suspend fun LeagueRemoteDataSource.getTeamRankings(
    rankingType: TeamStatType,
    seasonId: Long,
    includeSquad: Boolean,
    filter: PageRequest,
    round: Int?,
): RankedTeamsResponse = getRankedTeams(rankingType, seasonId, includeSquad, filter, round)

internal fun PlayersRankingMapper.mapRankedPlayers(response: RankedPlayersResponse, includeStats: Boolean) =
    mapRanking(response, includeStats)

internal fun TeamsRankingMapper.mapRankedTeams(response: RankedTeamsResponse, includeStats: Boolean) =
    mapRanking(response, includeStats)
