package app.garremex

import app.entity.MatchStatus
import app.paging.PageInfo
import app.update.state.HomeScreenState
import app.update.state.ScreenState
import lineups.TeamLineupUiState
import peltavio.model.KeyEventsUiState
import peltavio.model.MatchEventsUiState
import peltavio.model.MatchTeamUiState

/** The match centre screen: the header and one state per tab; screenState is null while loading. */
data class GarreMexUiState(
    val screenState: ScreenState?,
    val matchHeaderUiState: MatchHeaderUiState,
    val lineupsUiState: LineupsUiState,
    val timelineUiState: TimelineUiState,
    val statsUiState: StatsUiState,
    val standingsUiState: StandingsUiState,
    val relatedContentUiState: RelatedContentUiState
) : HomeScreenState

/** The header: teams, score, clock, kickoff, venue, officials and the key events of the match. */
data class MatchHeaderUiState(
    val title: String = "",
    val homeTeam: MatchTeamUiState? = null,
    val awayTeam: MatchTeamUiState? = null,
    val status: MatchStatus? = null,
    val kickoffTime: String = "",
    val kickoffDate: String = "",
    val score: Any? = null,
    val clock: String = "",
    val halfTimeScore: String = "",
    val venueName: String = "",
    val venueCity: String = "",
    val attendance: Int = -1,
    val referee: String = "",
    val keyEvents: KeyEventsUiState? = null,
    val events: MatchEventsUiState? = null,
    val isExpanded: Boolean = false,
    val selectedEventId: Long? = null,
    val isCollapsed: Boolean = false
)

/** Both teams' line-ups. */
data class LineupsUiState(
    val matchStatus: MatchStatus? = null,
    val homeLineup: TeamLineupUiState = TeamLineupUiState.EMPTY,
    val awayLineup: TeamLineupUiState = TeamLineupUiState.EMPTY
) {
    companion object {
        val EMPTY = LineupsUiState()
    }
}

/** The timeline (commentary) page: its items, the paging so far and whether more can be loaded. */
data class TimelineUiState(
    val error: Throwable? = null,
    val items: List<Any> = emptyList(),
    val pageInfo: PageInfo = PageInfo(0, 20, 0, 0),
    val hasMore: Boolean = false,
    val isLoadingMore: Boolean = false
) {
    companion object {
        val EMPTY = TimelineUiState()
    }
}

/** The stats tab (both teams, the match stats and the head to head), as the match centre's view model names it. */
typealias StatsUiState = StatsTabState

/** The stats tab before it loads: not loading, status Unknown, empty teams, stats and head to head. */
fun StatsUiState(): StatsUiState = StatsTabState.DEFAULT

/** The standings tab: the table's entries and how many places promote and relegate. */
data class StandingsUiState(
    val error: Throwable? = null,
    val table: List<Any> = emptyList(),
    val promotionCount: Int = 0,
    val relegationCount: Int = 0
)

/** The related content tab: articles and videos tagged with the match. */
data class RelatedContentUiState(
    val error: Throwable? = null,
    val items: List<Any> = emptyList()
)

/** One-off events of the match centre, read from the view model's actionsFlow. */
sealed class GarreMexEvent {
    data object NavigateBack : GarreMexEvent()
    data class OpenArticle(val action: GarreMexAction.ArticleClicked) : GarreMexEvent()
    data class OpenVideo(val action: GarreMexAction.VideoClicked) : GarreMexEvent()
    data class OpenPlayer(val action: GarreMexAction.PlayerClicked) : GarreMexEvent()
}
