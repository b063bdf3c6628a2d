package commentary

import app.entity.LineupPlayer
import app.entity.TimelineEventType
import urls.UrlBuilder
import urls.getPlayerImageUrl

/*
 * The timeline (commentary) items as the match centre's view model names them: the commentary
 * events of this package.
 */

/** A timeline item with no team or player: time label, text and kind. */
typealias GenericTimelineItemUiState = DefaultCommentaryEvent

/** The team of a team event: its colour and badge. */
typealias TeamInfoUiState = ThemedCommentaryTeam

/** The team of a player event: badge, colour and shirt image. */
typealias TeamShirtUiState = FantasyCommentaryTeam

/** A team event of the timeline. */
typealias TeamTimelineItemUiState = ThemedCommentaryEvent

/** A player of a timeline event: names, fantasy points and headshot. */
typealias TimelinePlayerUiState = FantasyCommentaryPlayer

/** A player event of the timeline: the player, and for goals the assist. */
typealias PlayerTimelineItemUiState = FantasyCommentaryEvent

/**
 * This line-up player for a timeline event of kind [type]: names and headshot. The points stay 0:
 * they come from the fantasy positions' scoring rules (FantasyPlayerMapper.toFantasyPlayer), which
 * no file of the first commit holds.
 */
fun LineupPlayer.toTimelinePlayerUiState(urlProvider: UrlBuilder, fantasyData: List<Any>, type: TimelineEventType): TimelinePlayerUiState =
    TimelinePlayerUiState(firstName, 0, lastName, urlProvider.getPlayerImageUrl(altIds.opta))
