/*
 * Fetches player positions and returns them passed through the holder's mapper.
 */
package app.auth

class CompetitionListLoader(val holder: LineupMapperHolder) {

    suspend operator fun invoke(): Any? {
        val list = holder.httpServices.loopApi.getPlayerPositions()
        return holder.mapper.map(list)
    }
}
