package app.season

import app.auth.CachedSeasonLoader
import app.auth.SeasonManager
import app.bridge.BridgeHolder

/**
 * The seasons of competition [competitionId], as the comp seasons use case (a BridgeHolder whose
 * delegate is the SeasonManager, see ViewModelCImpl.createCompSeasonsRepository) gives them: the
 * manager's cached list, else fetched from the comp seasons API (GET compseasons?comps=<id>).
 */
suspend fun BridgeHolder.loadCompSeasons(competitionId: Long): List<PrisaNixEntity> =
    CachedSeasonLoader(competitionId, delegate as SeasonManager, false)().let { list ->
        (list as List<*>).filterIsInstance<PrisaNixEntity>()
    }
