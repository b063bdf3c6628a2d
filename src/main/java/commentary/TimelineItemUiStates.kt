package commentary

import app.entity.LineupPlayer
import app.entity.TimelineEventType
import urls.UrlBuilder
import urls.getPlayerImageUrl

/** A timeline item with no team or player: time label, text and kind. */
data class GenericTimelineItemUiState(val time: String, val description: String, val type: TimelineEventType)

/** The team of a team event: its colour and badge. */
data class TeamInfoUiState(val colour: Int, val badgeUrl: String)

/** The team of a player event: badge, colour and shirt image. */
data class TeamShirtUiState(val badgeUrl: String, val colour: Int, val shirtUrl: String)

/** A team event of the timeline. */
data class TeamTimelineItemUiState(val time: String, val description: String, val type: TimelineEventType?, val teamInfo: TeamInfoUiState?) {
    companion object {
        val EMPTY = TeamTimelineItemUiState("", "", null, null)
    }
}

/** A player of a timeline event: name, headshot and, when the fantasy data has the player, their fantasy entry. */
data class TimelinePlayerUiState(val id: Long, val name: String, val imageUrl: String, val shirtNumber: Int, val fantasy: Any?) {
    companion object {
        val EMPTY = TimelinePlayerUiState(0L, "", "", 0, null)
    }
}

/** A player event of the timeline: the player, and for goals the assist. */
data class PlayerTimelineItemUiState(
    val time: String,
    val description: String,
    val type: TimelineEventType?,
    val teamShirt: TeamShirtUiState?,
    val player: TimelinePlayerUiState,
    val assist: TimelinePlayerUiState
) {
    companion object {
        val EMPTY = PlayerTimelineItemUiState("", "", null, null, TimelinePlayerUiState.EMPTY, TimelinePlayerUiState.EMPTY)
    }
}

/**
 * This line-up player for a timeline event of kind [type]; the fantasy entry is the one of
 * [fantasyData] whose text names the player's Opta id, if any.
 */
fun LineupPlayer.toTimelinePlayerUiState(urlProvider: UrlBuilder, fantasyData: List<Any>, type: TimelineEventType): TimelinePlayerUiState {
    val opta = altIds.opta
    val fantasy = if (opta.isBlank()) null else fantasyData.firstOrNull { it.toString().contains(opta) }
    return TimelinePlayerUiState(id, name.value, urlProvider.getPlayerImageUrl(opta), shirtNumber, fantasy)
}
