package app.matchui

import app.entity.FixtureTeamEntity
import app.entity.MatchEntity
import app.match.ui.MatchRowUiEntity
import app.match.ui.TeamMatchesUiEntity
import coroutines.StringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import urls.UrlBuilder

/**
 * The row of the matches list for this match: kickoff day and time in the device's locale and
 * zone (null when the kickoff is unknown), the running clock, both teams with crest and score.
 * The home team is the first of the match's teams.
 */
@Suppress("UNUSED_PARAMETER")
fun MatchEntity.toMatchHeader(resources: StringResource, urlBuilder: UrlBuilder): MatchRowUiEntity {
    val millis = kickoff.millis
    val locale = Locale.getDefault()
    fun side(index: Int) = (teams.getOrNull(index) as FixtureTeamEntity?)?.let {
        TeamMatchesUiEntity(it.team.name, it.score, UrlBuilder.clubLogoUrl(urlBuilder, it.team.altIds.opta))
    }
    return MatchRowUiEntity(
        id,
        clock?.label.orEmpty(),
        millis?.let { SimpleDateFormat("EEE d MMM", locale).format(Date(it)) },
        millis?.let { SimpleDateFormat("HH:mm", locale).format(Date(it)) },
        side(0),
        side(1),
        status,
        ticketUrl,
        gameWeek?.gameWeek,
    )
}
