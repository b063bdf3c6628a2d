/*
 * Packs many small callbacks into one Function1 object, where the integer type chosen at
 * construction decides which branch runs on each call. The target and payload fields hold the
 * objects captured when the callback was built, and each branch casts them to the types it
 * expects. The argument p1 carries the value supplied when the callback fires. invoke(Any?)
 * handles some types itself and hands the rest to invoke(Throwable?), updateMoreState,
 * updateOverviewState, updateTableState, fillStatsList or toggleAndNotify, which switch on type
 * again. Each helper gives its last type to an else branch, so it only works when called from the
 * matching invoke case.
 */
package app.matches

import adcache.AdCache
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.toArgb
import com.ixsafen.blazesdk.BlazeSDK
import com.ixsafen.blazesdk.core.analytics.enums.EventStartTrigger
import com.ixsafen.blazesdk.core.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget
import com.ixsafen.blazesdk.features.stories.widgets.grid.StoriesWidgetsGridList
import com.ixsafen.blazesdk.features.stories.widgets.row.StoriesWidgetsRowList
import com.drametor.spl.home.screens.HomeViewModel
import com.drametor.spl.matches.screens.MatchesViewModel
import com.drametor.spl.more.screens.MoreViewModel
import com.drametor.spl.stats_hub.screens.OverviewViewModel
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.TeamStatsViewModel
import com.drametor.spl.table.screens.TableViewModel
import common.UiState
import competitions.Competition
import dimens.ColumnSpec
import dispatch.HandlerDispatcher
import errors.ErrorType
import io.ktor.http.Headers
import app.media.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import layout.RowLayout
import localization.LocaleUtils
import logging.CallLogger
import media.PlayableItem
import app.more.MoreState
import blaze.type.AdContent
import playback.PlayableItemHandler
import app.playback.events.PlaybackViewModel
import app.stats.PlayersRankingEntity
import app.stats.TeamsRankingEntity
import sdk.launchSafely
import seasons.Season
import session.PlayerSession
import stats.CompetitionOption
import stats.NoScreenData
import app.checks.OverviewState
import stats.PlayerRankingRow
import stats.PlayerStatsFilters
import app.checks.PlayerStatsState
import stats.PlayerStatsTableHeader
import stats.PlayerStatsTitle
import stats.ShowMoreButton
import app.checks.StatsHubFilteringState
import stats.TeamRankingRow
import stats.TeamStatsFilters
import app.checks.TeamStatsScreenState
import stats.TeamStatsTableHeader
import stats.TeamStatsTitle
import status.PlayerStatus
import kotlinx.coroutines.sync.Mutex
import app.table.TableState
import theme.AppColors
import app.ui.ranking.PlayerRankingLeaderUiEntity
import app.ui.ranking.PlayerRankingRowUiEntity
import uientities.PlayerRankingStat
import uientities.PlayerRankingsUiEntity
import uientities.PlayerStatTypes
import uientities.PlayerStatsRowMapper
import app.ui.ranking.PlayerStatsRowUiEntity
import uientities.TeamStatsRowMapper
import app.ui.ranking.TeamStatsRowUiEntity
import urls.UrlProvider
import widgets.ErrorWidgetState
import widgets.HomeWidget

/**
 * The meaning of target and payload depends on type, and a wrong pairing fails with a
 * ClassCastException at the cast. The result is Any because branches return state copies, Unit, or
 * whatever a delegated call returns.
 */
class StoryScreenActions(
    val target : Any?,
    val type: Int,
    val payload : Any?,
) : Function1<Any?, Any> {

    /**
     * Used by the story widget types 23 and 24: the widget becomes target and the Context becomes
     * payload, so those branches can start an activity from payload.
     */
    constructor(context: Context, storiesWidget: BlazeBaseStoryWidget, type: Int) : this(storiesWidget, type, context)

    /**
     * Dispatches on type. Numbers covered by no explicit case, from 25 up and below 0, fall
     * through to the playable insertion branch at the end.
     */
    override fun invoke(p1: Any?): Any {
        return when (type) {
            // Builds a new matches state from the view model's current state, not from p1, with
            // loading stopped and the captured error. A null payload clears the error.
            0 -> {
                val viewModel = target as MatchesViewModel
                viewModel.currentState().copy(isLoading = false, error = payload as ErrorType?)
            }

            1 -> {
                // The cast only checks that p1 is a Boolean. The toggle reads its value from the
                // MutableState in payload, not from p1.
                p1 as Boolean
                toggleAndNotify()
            }

            // Types 2 and 3 both route here, and updateMoreState picks the branch by type.
            2 -> updateMoreState(p1 as MoreState)

            3 -> updateMoreState(p1 as MoreState)

            4 -> {
                val viewModel = target as HomeViewModel
                // An empty list passes the all check vacuously, but firstOrNull then gives null,
                // so the error stays null. With two widgets, both ErrorWidgetState with errors,
                // the first one's error is used.
                val widgets = payload as List<HomeWidget>

                // When every widget failed, the first widget's error becomes the screen error
                val error = if (widgets.all { (it.uiState() as? ErrorWidgetState)?.error != null }) {
                    (widgets.firstOrNull()?.uiState() as? ErrorWidgetState)?.error
                } else {
                    null
                }

                viewModel.currentState().copy(error = error, widgetDataList = widgets)
            }

            5 -> updateOverviewState(p1 as OverviewState)

            6 -> updateOverviewState(p1 as OverviewState)

            7 -> fillStatsList(p1 as LazyListScope)

            8 -> {
                val ranking = target as PlayersRankingEntity
                if (ranking.stats.isNotEmpty()) {
                    val viewModel = payload as PlayerStatsViewModel
                    val state = viewModel.currentState()
                    val stats = ranking.stats
                    val rows = stats.map { PlayerStatsRowMapper.toUiEntity(it, viewModel.selectedStat) }
                    val pageInfo = ranking.pageInfo
                    // The more button shows unless the current page is the last and the page came
                    // back short. With pageCount 3, currentPage 2, pageSize 20 and 12 stats, both
                    // tests are false, so it is hidden. With 20 stats it stays visible.
                    state.copy(
                        isLoading = false,
                        showMoreButton = viewModel.currentPage != pageInfo.pageCount - 1 || stats.size >= pageInfo.pageSize,
                        rows = rows
                    )
                } else {
                    (payload as PlayerStatsViewModel).currentState().copy(isLoading = false, rows = ArrayList())
                }
            }

            9 -> fillStatsList(p1 as LazyListScope)

            10 -> fillStatsList(p1 as LazyListScope)

            11 -> {
                val ranking = target as TeamsRankingEntity
                // Same paging rule as type 8, applied to team rankings and the teams list.
                if (ranking.stats.isNotEmpty()) {
                    val viewModel = payload as TeamStatsViewModel
                    val state = viewModel.currentState()
                    val stats = ranking.stats
                    val teams = stats.map { TeamStatsRowMapper.toUiEntity(it, viewModel.selectedStat) }
                    val pageInfo = ranking.pageInfo
                    state.copy(
                        isLoading = false,
                        showMoreButton = viewModel.currentPage != pageInfo.pageCount - 1 || stats.size >= pageInfo.pageSize,
                        teams = teams
                    )
                } else {
                    (payload as TeamStatsViewModel).currentState().copy(isLoading = false, teams = ArrayList())
                }
            }

            12 -> {
                p1 as Boolean
                toggleAndNotify()
            }

            13 -> updateTableState(p1 as TableState)

            14 -> updateTableState(p1 as TableState)

            // Runs the handler on the SDK's launchSafely scope, so invoke returns before handling
            // finishes, and onResult is called by the handler later.
            15 -> {
                val item = p1 as PlayableItem
                val handler = target as PlayableItemHandler
                val onResult = payload as (PlayableItem) -> Unit
                BlazeSDK.launchSafely { handler.handle(item, onResult) }
                // Explicit Unit, because the block's last expression would otherwise be the launch
                // call's result.
                Unit
            }

            // p1 is cast to Throwable?, so Kotlin picks the more specific invoke(Throwable?)
            // overload instead of calling this method again. Types 16 and 18 to 22 all use this
            // route.
            16 -> invoke(p1 as Throwable?)

            17 -> {
                // The request headers in target are appended before the content's own headers, so
                // any duplicate names keep both values in that order.
                val builder = p1 as HeadersBuilder
                builder.appendAll(target as Headers)
                builder.appendAll((payload as OutgoingContent).headers)
            }

            18 -> invoke(p1 as Throwable?)

            19 -> invoke(p1 as Throwable?)

            20 -> invoke(p1 as Throwable?)

            21 -> invoke(p1 as Throwable?)

            22 -> invoke(p1 as Throwable?)

            23 -> {
                val model = p1 as StoryModel
                val storiesWidgetsGridList = target as StoriesWidgetsGridList
                // The click is tracked before the activity is launched, using the grid's thumbnail
                // and widget sizing and the clicked story as the top selection.
                storiesWidgetsGridList.viewModel.trackStoryClick(
                    thumbnailSize = storiesWidgetsGridList.thumbnailSize,
                    thumbnailAspectRatio = storiesWidgetsGridList.thumbnailAspectRatio,
                    thumbnailType = storiesWidgetsGridList.thumbnailType,
                    widgetSize = storiesWidgetsGridList.widgetSize,
                    widgetType = WidgetType.GRID,
                    storyModel = model,
                    topSelectedStoryId = model.id,
                )

                val mediaPlayerTheme = storiesWidgetsGridList.theme.playerTheme

                // The clicked story's id becomes the first story the player opens, and the
                // widget's id and caching level go along with the player theme.
                val data = StoriesActivityArgs(
                    mediaPlayerTheme = mediaPlayerTheme,
                    widgetId = storiesWidgetsGridList.viewModel.widgetId(),
                    widgetType = WidgetType.GRID,
                    topSelectedStoryId = model.id,
                    eventStartTrigger = EventStartTrigger.WIDGET,
                    cachingLevel = storiesWidgetsGridList.viewModel.cachingLevel(),
                    storiesAdsConfigType = storiesWidgetsGridList.storiesAdsConfigType
                )

                // payload is the Context from the secondary constructor. The args are stored under
                // the fixed extra key that StoriesActivity reads.
                val intent = Intent(payload as Context, StoriesActivity::class.java).apply {
                    putExtra("StoriesActivityArgs", data)
                }
                (payload).startActivity(intent)

                // The host's click callback runs after the activity is started, and any Throwable
                // from it goes to the SDK's global catcher, so it cannot undo the launch or escape
                // invoke.
                try {
                    (target as StoriesWidgetsGridList)
                        .viewModel
                        .onStoryClicked
                        ?.invoke(model)
                } catch (error: Throwable) {
                    BlazeSDK.globalThrowableCatcher
                        .invoke(error, null)
                }
                Unit
            }

            24 -> {
                val model = p1 as StoryModel
                // Same flow as type 23, but for the row widget and with WidgetType.ROW in both the
                // tracking call and the activity args.
                val storiesWidgetsRowList = target as StoriesWidgetsRowList
                storiesWidgetsRowList.viewModel.trackStoryClick(
                    thumbnailSize = storiesWidgetsRowList.thumbnailSize,
                    thumbnailAspectRatio = storiesWidgetsRowList.thumbnailAspectRatio,
                    thumbnailType = storiesWidgetsRowList.thumbnailType,
                    widgetSize = storiesWidgetsRowList.widgetSize,
                    widgetType = WidgetType.ROW,
                    storyModel = model,
                    topSelectedStoryId = model.id,
                )

                val mediaPlayerTheme = storiesWidgetsRowList.theme.playerTheme

                val data = StoriesActivityArgs(
                    mediaPlayerTheme = mediaPlayerTheme,
                    widgetId = storiesWidgetsRowList.viewModel.widgetId(),
                    widgetType = WidgetType.ROW,
                    topSelectedStoryId = model.id,
                    eventStartTrigger = EventStartTrigger.WIDGET,
                    cachingLevel = storiesWidgetsRowList.viewModel.cachingLevel(),
                    storiesAdsConfigType = storiesWidgetsRowList.storiesAdsConfigType
                )

                val intent = Intent(payload as Context, StoriesActivity::class.java).apply {
                    putExtra("StoriesActivityArgs", data)
                }
                (payload).startActivity(intent)

                try {
                    (target as StoriesWidgetsRowList)
                        .viewModel
                        .onStoryClicked
                        ?.invoke(model)
                } catch (error: Throwable) {
                    BlazeSDK.globalThrowableCatcher
                        .invoke(error, null)
                }
                Unit
            }

            else -> {
                // payload holds the reference item whose position anchors the insertion, and p1 is
                // the item to insert, which may be null.
                val playableItem = p1 as PlayableItem?
                val playbackViewModel = target as PlaybackViewModel
                val videoId = payload as PlayableItem

                val adaptedPlayable = playableItem
                // A null item leaves the playlist untouched, and the branch just returns Unit.
                if (adaptedPlayable != null) {
                    // Metadata is applied before the position check, so it happens even when the
                    // item ends up cached instead of inserted.
                    playbackViewModel.applyPlayableMetadata(adaptedPlayable)
                    val mutablePlayables = ArrayList(playbackViewModel.playables)
                    // Picks the first slot after the anchor. With positions [0, 5, 10] and anchor
                    // position 5, the index is 2. If no position is larger, it appends at the list
                    // size.
                    val insertionIndex = mutablePlayables
                        .indexOfFirst { it.position > videoId.position }
                        .let { index -> index.takeIf { it >= 0 } ?: mutablePlayables.size }

                    // When playback is already at or past the slot, the item would land behind the
                    // viewer. Only ad content is kept then, and anything else is dropped by the
                    // early return.
                    if (playbackViewModel.currentIndex >= insertionIndex) {
                        // Too late to insert before the current item: only the ad info is cached
                        val adInfo = (adaptedPlayable.content as? AdContent)?.adInfo ?: return Unit
                        // A later insertion for the same fixed key overwrites the earlier ad info.
                        AdCache.pendingAds[123456] = adInfo
                    } else {
                        // The list is copied, changed, then reassigned, so the old playables list
                        // object is never mutated in place.
                        mutablePlayables.add(insertionIndex, adaptedPlayable)
                        playbackViewModel.playables = mutablePlayables
                        if (mutablePlayables.isNotEmpty()) {
                            // Submitting the new list pushes it to observers of playablesState.
                            playbackViewModel.playablesState.submit(mutablePlayables)
                        }
                    }
                }
                Unit
            }
        }
    }

    /**
     * Handles the types that react to a completion or failure cause. Only 16, 19 and 20 look at
     * whether cause is null.
     */
    fun invoke(cause: Throwable?) {
        when (type) {
            // A normal completion with a null cause leaves the session status unchanged.
            16 -> if (cause != null) {
                (target as PlayerSession).status.update(PlayerStatus.FAILED)
            }

            // Runs whether or not there was a cause. The buffered text is trimmed, stored as one
            // line, and flushed at once.
            18 -> {
                val logger = target as CallLogger
                val message = (payload as StringBuilder).toString()
                logger.requestLog.append(message.trim()).append('\n')
                logger.flush()
            }

            // Both write channels are closed with the same cause, so readers on either side see
            // that failure.
            19 -> if (cause != null) {
                (target as ByteWriteChannel).close(cause)
                (payload as ByteWriteChannel).close(cause)
            }

            // Both read channels are cancelled with the same cause when the job failed. A null
            // cause leaves them open.
            20 -> if (cause != null) {
                (target as ByteReadChannel).cancel(cause)
                (payload as ByteReadChannel).cancel(cause)
            }

            // Drops the pending Runnable from the dispatcher's handler whatever the cause, so it
            // won't run after completion.
            21 -> (target as HandlerDispatcher).handler.removeCallbacks(payload as Runnable)

            else -> (target as Mutex).unlock(payload)
        }
    }

    /**
     * The incoming state is ignored, and the result is always derived from the view model's
     * current state.
     */
    fun updateMoreState(state: MoreState): MoreState {
        return when (type) {
            // Ends loading and records the captured competition, which may be null.
            2 -> (target as MoreViewModel).currentState().copy(
                isLoading = false,
                selectedCompetition = payload as Competition?
            )

            else -> (target as MoreViewModel).currentState().copy(showCompetitionDialog = false)
        }
    }

    /**
     * Type 5 updates the season name. The else branch serves type 6 and builds the player rankings
     * overview.
     */
    fun updateOverviewState(state: OverviewState): OverviewState {
        return when (type) {
            5 -> (target as OverviewViewModel).currentState().copy(seasonName = (payload as Season).name)

            else -> {
                val ranking = target as PlayersRankingEntity
                if (ranking.stats.isNotEmpty()) {
                    val viewModel = payload as OverviewViewModel
                    val currentState = viewModel.currentState()
                    val competition = viewModel.competitionRepository.currentCompetition()
                    val teamColors = viewModel.teamColorsProvider.teamColors(competition)
                    val urlProvider = viewModel.urlProvider

                    // The stat key is matched case-insensitively against the ranking's stat name.
                    // An unknown name falls back to GOALS.
                    val statType = PlayerStatTypes.all.firstOrNull { it.key.equals(ranking.statName, ignoreCase = true) }
                    val stat = if (statType != null) {
                        // Maps the 23 ordinals 0 to 22 one to one. Any other ordinal throws
                        // NoWhenBranchMatchedException.
                        when (statType.ordinal) {
                            0 -> PlayerRankingStat.GOALS
                            1 -> PlayerRankingStat.ASSISTS
                            2 -> PlayerRankingStat.CLEAN_SHEETS
                            3 -> PlayerRankingStat.APPEARANCES
                            4 -> PlayerRankingStat.MINUTES_PLAYED
                            5 -> PlayerRankingStat.YELLOW_CARDS
                            6 -> PlayerRankingStat.RED_CARDS
                            7 -> PlayerRankingStat.PASSES
                            8 -> PlayerRankingStat.BALL_CONTACTS
                            9 -> PlayerRankingStat.SHOTS
                            10 -> PlayerRankingStat.HIT_WOODWORK
                            11 -> PlayerRankingStat.BIG_CHANCES_MISSED
                            12 -> PlayerRankingStat.OFFSIDES
                            13 -> PlayerRankingStat.TACKLES
                            14 -> PlayerRankingStat.FOULS
                            15 -> PlayerRankingStat.DISPOSSESSED
                            16 -> PlayerRankingStat.OWN_GOALS
                            17 -> PlayerRankingStat.CLEARANCES
                            18 -> PlayerRankingStat.CLEARANCES_OFF_LINE
                            19 -> PlayerRankingStat.SAVES
                            20 -> PlayerRankingStat.PENALTIES_SAVED
                            21 -> PlayerRankingStat.HIGH_CLAIMS
                            22 -> PlayerRankingStat.PUNCHES
                            else -> throw NoWhenBranchMatchedException()
                        }
                    } else {
                        PlayerRankingStat.GOALS
                    }

                    // The first entry is shown as the leader, the others as rows
                    val stats = ranking.stats
                    // The first entry always becomes the leader, whatever its rank field says.
                    val first = stats.firstOrNull()
                    val leader = if (first != null) {
                        val player = first.player
                        val name = player.name
                        val team = player.team
                        // The team colour is looked up by the club id as a string. A missing
                        // colour falls back to the default team colour as an ARGB int. The value
                        // is formatted with English separators and up to two decimals, so 1234.5
                        // becomes "1,234.5" and 3.0 becomes "3".
                        PlayerRankingLeaderUiEntity(
                            name.firstName,
                            name.lastName,
                            UrlProvider.playerImageUrl(player.image.id),
                            UrlProvider.teamBadgeUrl(urlProvider, team.badge.id),
                            teamColors[team.club.id.toString()] ?: AppColors.defaultTeamColor.toArgb(),
                            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(first.value),
                            urlProvider.playerProfileUrl(
                                player.playerId.toString(),
                                UiState.toSlug(player.name.displayName),
                                LocaleUtils.languageCode(Locale.getDefault())
                            )
                        )
                    } else {
                        // Only reached if stats is empty, which the enclosing isNotEmpty check
                        // already rules out.
                        PlayerRankingLeaderUiEntity()
                    }

                    // The remaining entries keep their own rank text, so with entries ranked 1, 2
                    // and 2, the rows show "2" and "2".
                    val rows = stats.drop(1).map { entry ->
                        val player = entry.player
                        val name = player.name
                        val team = player.team
                        PlayerRankingRowUiEntity(
                            entry.rank.toString(),
                            UrlProvider.playerImageUrl(player.image.id),
                            name.displayName,
                            UrlProvider.teamBadgeUrl(urlProvider, team.badge.id),
                            team.shortName,
                            DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.ENGLISH)).format(entry.value),
                            urlProvider.playerProfileUrl(
                                player.playerId.toString(),
                                UiState.toSlug(name.displayName),
                                LocaleUtils.languageCode(Locale.getDefault())
                            )
                        )
                    }

                    // Ends loading and replaces the whole rankings entity in one copy.
                    currentState.copy(isLoading = false, playerRankings = PlayerRankingsUiEntity(stat, leader, rows))
                } else {
                    (payload as OverviewViewModel).currentState().copy(
                        isLoading = false,
                        playerRankings = PlayerRankingsUiEntity()
                    )
                }
            }
        }
    }

    /**
     * Reads the current table state. Type 13 takes the competition and selected season from the
     * incoming state.
     */
    fun updateTableState(state: TableState): TableState {
        return when (type) {
            // The season list comes from the captured payload, not from the incoming state.
            13 -> (target as TableViewModel).currentState().copy(
                competitionId = state.competitionId,
                selectedSeasonId = state.selectedSeasonId,
                seasons = payload as List<Season>
            )

            else -> (target as TableViewModel).currentState().copy(isLoading = false, error = payload as ErrorType?)
        }
    }

    /**
     * Adds the screen's lazy list items. The filters item comes first for players and teams, and
     * competitions get only options.
     */
    fun fillStatsList(scope: LazyListScope) {
        when (type) {
            7 -> {
                val onAction = payload as (Any?) -> Unit
                scope.item { PlayerStatsFilters(onAction) }

                val state = target as PlayerStatsState
                // The no-data item replaces the table only once loading has finished with zero
                // rows.
                if (!state.isLoading && state.rows.isEmpty()) {
                    scope.item { NoScreenData() }
                } else {
                    // The same layout object is shared by the header and every row, so their
                    // columns line up.
                    val layout = RowLayout(1, ColumnSpec.standard)
                    scope.item { PlayerStatsTitle(state) }
                    scope.item { PlayerStatsTableHeader(layout) }

                    val isLoading = state.isLoading
                    // Placeholder rows while loading
                    val rows = if (isLoading) (1..15).map { PlayerStatsRowUiEntity() } else state.rows
                    // While loading, 15 empty entities stand in for real rows. The contentType
                    // lets Compose reuse row compositions between the two cases.
                    scope.items(count = rows.size, contentType = { PlayerStatsRowUiEntity::class }) { index ->
                        PlayerRankingRow(rows[index], state, onAction, layout)
                    }

                    // The more button never shows during loading, even when the previous state
                    // allowed it.
                    if (!isLoading && state.showMoreButton) {
                        scope.item { ShowMoreButton(onAction) }
                    }
                }
            }

            9 -> {
                val state = target as StatsHubFilteringState
                val onSelect = payload as (Any?) -> Unit
                // Keyed by competition id, so Compose keeps each option's state when the list
                // reorders. Duplicate ids would break that key uniqueness.
                scope.items(
                    count = state.competitions.size,
                    key = { index -> state.competitions[index].id }
                ) { index ->
                    CompetitionOption(state.competitions[index], onSelect)
                }
            }

            else -> {
                // Team stats mirror type 7, using the teams list and the team row composables.
                val onAction = payload as (Any?) -> Unit
                scope.item { TeamStatsFilters(onAction) }

                val state = target as TeamStatsScreenState
                // An empty team list after loading shows only the filters and the no-data item.
                if (!state.isLoading && state.teams.isEmpty()) {
                    scope.item { NoScreenData() }
                } else {
                    val layout = RowLayout(1, ColumnSpec.standard)
                    scope.item { TeamStatsTitle(state) }
                    scope.item { TeamStatsTableHeader(layout) }

                    val isLoading = state.isLoading
                    // Placeholder rows while loading
                    val teams = if (isLoading) (1..15).map { TeamStatsRowUiEntity() } else state.teams
                    scope.items(count = teams.size, contentType = { TeamStatsRowUiEntity::class }) { index ->
                        TeamRankingRow(teams[index], state, onAction, layout)
                    }

                    if (!isLoading && state.showMoreButton) {
                        scope.item { ShowMoreButton(onAction) }
                    }
                }
            }
        }
    }

    /**
     * Flips a Boolean MutableState held in payload and then notifies target. Type 1 calls a
     * no-argument callback, and type 12 passes the new value.
     */
    fun toggleAndNotify() {
        when (type) {
            1 -> {
                val state = payload as MutableState<Boolean>
                state.value = !state.value
                (target as () -> Unit).invoke()
            }

            else -> {
                // The callback gets the value after the flip, so false becomes true and true is
                // passed.
                val state = payload as MutableState<Boolean>
                state.value = !state.value
                (target as (Boolean) -> Unit).invoke(state.value)
            }
        }
    }
}
