/*
 * Fetches live commentary for one season round through queryApi and builds a LiveCommentaryEntity
 * from it. The fixture and the event timeline are converted by two mappers held in the
 * repository's liveCommentaryMapper.
 */
package app.auth

import app.catalog.model.Competition
import app.entity.LiveCommentaryEntity
import app.model.PageRequest
import app.model.SortOrder

/**
 * Carga asincrónicamente el comentario en vivo de un partido.
 */
class StandingsLoader(
    private val repository: MatchRepository,
    private val seasonId: Long,
    private val round: Int,
) {
    suspend operator fun invoke() =

        Competition.ARABIC.run {
            // The content locale "en", the standard page format and descending order are fixed.
            // Only season and round vary per call.
            repository.service.queryApi.getLiveCommentary(
                seasonId = seasonId,
                round = round,
                contentLocale = "en",
                format = PageRequest.STANDARD,
                direction = SortOrder.DESCENDING,
                includeTimeline = true,
            ).let {
                // The response is read with ?., so a null response gives null DTOs to both
                // mappers. The second argument here is always false.
                val fixture = repository.liveCommentaryMapper.matchMapper.mapMatch(it?.fixtureDto, false)
                val timeline = repository.liveCommentaryMapper.matchLiveEventMapper.map(it?.eventsDto)
                LiveCommentaryEntity(fixture, timeline)
            }
        }
}
