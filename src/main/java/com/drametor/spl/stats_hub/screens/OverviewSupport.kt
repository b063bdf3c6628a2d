package com.drametor.spl.stats_hub.screens

import app.auth.SeasonManager
import app.match.ui2.getOrNull
import app.model.PageRequest
import app.network.runCatchingHttp
import app.repository.SeasonStatsRepository
import app.stats.StatType

// What OverviewViewModel calls on the stats repository, and the routes it opens.

/** Routes the overview opens. */
object RouteFactory {
    object Overview {
        object PlayerDetailsRoute {
            fun createRoute(id: String) = StatsHubNavigationRoute.PlayerDetailsRoute.createRoute(id)
        }
    }
}

/**
 * The ranked entries (as the football data API sends them) of player stat [type] in comp season
 * [seasonId], through the comp-seasons use case's HTTP services; null when the request fails.
 */
private suspend fun SeasonStatsRepository.rankedPlayers(type: StatType, seasonId: Long): List<Any?>? =
    runCatchingHttp {
        val services = (seasonsProvider.delegate as SeasonManager).services
        services.loopApiAlt.getRankedPlayers(type, seasonId, true, PageRequest.STANDARD, null, null, null, null)
            .stats?.content.orEmpty()
    }.getOrNull()

/** The season's top scorers, or null when they can't be loaded. */
suspend fun SeasonStatsRepository.getGoals(seasonId: Long) = rankedPlayers(StatType.GOALS, seasonId)

/** The season's players with the most clean sheets, or null when they can't be loaded. */
suspend fun SeasonStatsRepository.getCleanSheets(seasonId: Long) = rankedPlayers(StatType.CLEAN_SHEETS, seasonId)
