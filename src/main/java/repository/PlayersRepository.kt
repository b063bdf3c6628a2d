package repository

import wj.DataResult

/** The fantasy players the lineups are matched against: all of them, or those of one match. */
interface PlayersRepository {
    suspend fun getPlayers(): DataResult<*>

    suspend fun getMatchPlayers(matchId: Int): DataResult<*>
}
