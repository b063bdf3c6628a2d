/*
 * A single one-argument function object whose behaviour is chosen by caseIndex and that uses up to
 * three captured values as inputs. invoke is the entry point; for some indices it returns a value
 * (an effect result, a transform origin, a screen state, a back-stack entry or true), and for
 * others it sends the argument to a helper method and returns Unit. Each helper switches on
 * caseIndex again, and its else branch takes whatever index invoke sends there. The captured
 * values are cast to the types the selected case expects, so the index and the captured values
 * must match, or a ClassCastException follows.
 */
package app.spl.lambdas

import activityresult.ActivityResultNotOk
import activityresult.HandleActivityResultJob
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import com.drametor.spl.R
import com.drametor.spl.more.screens.NotificationPreferencesViewModel
import com.drametor.spl.stats_hub.screens.PlayerStatsViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilteringListViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import dates.DateFormatter
import defaults.DefaultRangeValue
import app.repository.FilterDefaults
import filters.StatsFilter
import filters.StatsFilterSelection
import fixtures.FixtureCardModel
import grouping.GroupHeaderContent
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import listitems.IndexedContentType
import listitems.ListItemContent
import listitems.NullContentType
import logos.TeamLogos
import mapping.Mappers
import matches.MatchDetails
import notifications.NotificationPreferencesContent
import notifications.NotificationPreferencesScreenState
import paging.PagedResult
import preferencejobs.UpdatePreferenceJob
import preferences.PreferenceItem
import resulthandling.ActivityResultHandler
import results.Success
import schedule.ScheduleEntry
import sections.ItemActionHandler
import sections.SectionSlotContent
import sections.SectionState
import spacing.GroupSpacers
import statshub.PlayerStatsScreenState
import statshub.StatsHubFilteringListScreenState
import statshub.StatsHubFilteringScreenState
import text.ResourceStringProvider
import uistate.UiState
import urls.UrlProvider
import kotlinx.coroutines.launch

/** Several single-argument lambdas in one class; [caseIndex] selects which body runs. */
@Suppress("UNCHECKED_CAST")
class SwitchLambda(
    val caseIndex: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reached from invoke for indices 0, 1, 13 and 19, with 19 landing in the else branch; the
     * returned effect result is the value of the last expression of the chosen branch.
     */
    fun createEffect(effectScope: androidx.compose.runtime.DisposableEffectScope): androidx.compose.runtime.DisposableEffectResult {
        return when (caseIndex) {
            0 -> {
                val dispatcher = capturedFirst as h.b0_2
                val lifecycleOwner = capturedSecond as androidx.lifecycle.b0_2
                val callback = capturedThird as i.i_2
                dispatcher.a(lifecycleOwner, callback)
                i.c_2(callback, 1)
            }
            1 -> {
                val stateList = capturedFirst as j1.u_2
                val target = capturedThird as b0.w_2
                b0.h_2(0, stateList, capturedSecond, target)
            }
            13 -> {
                val holder = capturedFirst as i1.j_2
                val key = capturedSecond
                // A key already present in holder.b is rejected before anything changes, so a
                // duplicate key leaves both holder.a and holder.b untouched.
                if (holder.b.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // After these steps the key is present in holder.b and absent from holder.a;
                // reversing the removal and the put would not change that, but the duplicate check
                // above must come first.
                holder.a.remove(key)
                val entry = capturedThird as i1.i_2
                holder.b.put(key, entry)
                b0.h_2(entry, holder, key)
            }
            else -> {
                // Index 19: the back-stack entry is appended to the state list before b0.h_2
                // builds the result, so the list already holds the entry when that call receives
                // it.
                val stateList = capturedFirst as j1.u_2
                val backStackEntry = capturedSecond as androidx.navigation.NavBackStackEntry
                stateList.add(backStackEntry)
                val navigator = capturedThird as g7.m_2
                b0.h_2(navigator, backStackEntry, stateList)
            }
        }
    }

    /**
     * Reached for indices 2 and 11, with 11 in the else branch; it only writes layer properties
     * and returns nothing.
     */
    fun applyGraphicsLayer(scope: androidx.compose.ui.graphics.GraphicsLayerScope) {
        when (caseIndex) {
            2 -> {
                val alphaState = capturedFirst as androidx.compose.runtime.State<*>?
                val alpha = if (alphaState != null) (alphaState.value as Number).toFloat() else 1.0f
                val layerScope = scope as androidx.compose.ui.graphics.GraphicsLayerScope
                layerScope.alpha = alpha
                val scaleState = capturedSecond as androidx.compose.runtime.State<*>?
                layerScope.scaleX = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                layerScope.scaleY = if (scaleState != null) (scaleState.value as Number).toFloat() else 1.0f
                val originState = capturedThird as androidx.compose.runtime.State<*>?
                layerScope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(if (originState != null) (originState.value as androidx.compose.ui.graphics.TransformOrigin).packedValue else androidx.compose.ui.graphics.TransformOrigin.Center.packedValue)
            }
            else -> {
                // Index 11: unlike case 2, every captured value is cast as non-null, so a null in
                // any of them fails the cast instead of falling back to a default.
                val scaleState = capturedSecond as androidx.compose.runtime.State<*>
                x0.n3_2.a_3
                val floatValue = (scaleState.value as Number).toFloat()
                val layerScope = scope as androidx.compose.ui.graphics.GraphicsLayerScope
                layerScope.scaleX = floatValue
                layerScope.scaleY = (scaleState.value as Number).toFloat()
                layerScope.alpha = ((capturedThird as androidx.compose.runtime.State<*>).value as Number).toFloat()
                // The origin is taken from the value held by capturedFirst and rewrapped from its
                // packed form, so all three captured values feed this layer.
                layerScope.transformOrigin = androidx.compose.ui.graphics.TransformOrigin(((capturedFirst as z0.h1_2).value as androidx.compose.ui.graphics.TransformOrigin).packedValue)
            }
        }
    }

    /**
     * Indices 29 and above, and any other unmatched index, reach the final else branch, which
     * rebuilds the filtering screen state.
     */
    override fun invoke(argument: Any?): Any? {
        return when (caseIndex) {
            0 -> createEffect(argument as androidx.compose.runtime.DisposableEffectScope)
            1 -> createEffect(argument as androidx.compose.runtime.DisposableEffectScope)
            2 -> {
                applyGraphicsLayer(argument as androidx.compose.ui.graphics.GraphicsLayerScope)
                Unit
            }
            3 -> {
                // The argument's ordinal picks the source of the origin. Ordinal 0 tries
                // capturedSecond and then capturedThird, ordinal 2 tries them in the reverse
                // order, and ordinal 1 uses capturedFirst as given.
                val ordinal = (argument as b0.p0_2).ordinal
                var color: androidx.compose.ui.graphics.TransformOrigin? = null
                when (ordinal) {
                    0 -> {
                        val primary = (capturedSecond as b0.w0_2).a.d
                        if (primary != null) {
                            color = androidx.compose.ui.graphics.TransformOrigin(primary.b)
                        } else {
                            val secondary = (capturedThird as b0.x0_2).a.d
                            if (secondary != null) {
                                color = androidx.compose.ui.graphics.TransformOrigin(secondary.b)
                            }
                        }
                    }
                    1 -> color = capturedFirst as androidx.compose.ui.graphics.TransformOrigin?
                    2 -> {
                        val primary = (capturedThird as b0.x0_2).a.d
                        if (primary != null) {
                            color = androidx.compose.ui.graphics.TransformOrigin(primary.b)
                        } else {
                            val secondary = (capturedSecond as b0.w0_2).a.d
                            if (secondary != null) {
                                color = androidx.compose.ui.graphics.TransformOrigin(secondary.b)
                            }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // When no source yields a value, the result is the center origin. For example,
                // with ordinal 2, a null d on capturedThird and a non-null d on capturedSecond,
                // the origin is built from capturedSecond's b.
                androidx.compose.ui.graphics.TransformOrigin(if (color != null) color.packedValue else androidx.compose.ui.graphics.TransformOrigin.Center.packedValue)
            }
            4 -> {
                dispatchScroll((argument as Number).toFloat())
                Unit
            }
            5 -> {
                drawContent(argument as e2.y0_2)
                Unit
            }
            6 -> {
                drawContent(argument as e2.y0_2)
                Unit
            }
            7 -> {
                drawContent(argument as e2.y0_2)
                Unit
            }
            8 -> {
                drawContent(argument as e2.y0_2)
                Unit
            }
            9 -> {
                drawContent(argument as e2.y0_2)
                Unit
            }
            10 -> {
                // The item provider is obtained by invoking the captured function on every call,
                // so the bounds check uses the current item count instead of one fixed when the
                // lambda was created.
                val index = (argument as Number).toInt()
                val itemProvider = (capturedFirst as Function0<*>).invoke() as m0.w_2
                // Valid indices are 0 up to, but not including, the count. With a count of 5,
                // index 5 fails with the message "Can't scroll to index 5, it is out of bounds [0,
                // 5)", and a negative index also fails.
                if (index < 0 || index >= itemProvider.a()) {
                    throw IllegalArgumentException("Can't scroll to index $index, it is out of bounds [0, ${itemProvider.a()})")
                }
                (capturedSecond as kotlinx.coroutines.CoroutineScope).launch(block = m0.p0_2(capturedThird as m0.l0_2, index, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                // true is returned as soon as the coroutine is launched; the scroll itself runs
                // later in capturedSecond's scope and is not awaited.
                true
            }
            11 -> {
                applyGraphicsLayer(argument as androidx.compose.ui.graphics.GraphicsLayerScope)
                Unit
            }
            12 -> {
                dispatchScroll((argument as Number).toFloat())
                Unit
            }
            13 -> createEffect(argument as androidx.compose.runtime.DisposableEffectScope)
            14 -> {
                // The node is asked via H0 whether it accepts the captured event; each node that
                // accepts is added to the c collection of the manager reached from the root node.
                val node = argument as n1.f_2
                val accepted = capturedFirst as Ref.BooleanRef
                val previous = accepted.element
                val started = node.H0(capturedSecond as n1.b_2)
                val rootNode = capturedThird as n1.f_2
                if (started) {
                    ((g2.g_2.A(rootNode) as h2.x_2).dragAndDropManager as h2.s1_2).c.add(node)
                }
                // The flag is ORed, so once any node has accepted it stays true across later
                // calls. For example, previous false and started true gives true, and a later
                // false still leaves it true.
                accepted.element = previous or started
                // The result is always true, whatever H0 returned.
                true
            }
            15 -> {
                // A node is chosen only if it is an n1.d_2, is already in the manager's c
                // collection, and passes the uq.h0_2.m check at the offset built from the event's
                // x and y.
                val traversable = argument as g2.w1_2
                if (traversable is n1.d_2) {
                    val dragAndDropNode = traversable
                    val dragAndDropManager1 = (g2.g_2.A(capturedSecond as n1.f_2) as h2.x_2).dragAndDropManager as h2.s1_2
                    if (dragAndDropManager1.c.contains(dragAndDropNode)) {
                        val dragAndDropEvent1 = capturedThird as n1.b_2
                        val offset = n8.f_2.f(dragAndDropEvent1.a.x, dragAndDropEvent1.a.y)
                        if (uq.h0_2.m(dragAndDropNode, offset)) {
                            (capturedFirst as Ref.ObjectRef<Any?>).element = traversable
                            // The matching node is stored in capturedFirst and traversal stops, so
                            // the first match found wins; every other node lets traversal
                            // continue.
                            return g2.v1_2.CancelTraversal
                        }
                    }
                }
                g2.v1_2.ContinueTraversal
            }
            16 -> {
                val drawScope = argument as t1.g_2
                val holder = capturedFirst as a3.h_2
                val layoutNode = capturedSecond as androidx.compose.ui.node.a_2
                val view: View = capturedThird as a3.h_2
                val canvas = drawScope.c0().a()
                // A visibility of 8 is View.GONE, so a gone view is never drawn.
                if (holder.view.visibility != 8) {
                    // holder.v is true only while this block runs and is reset afterwards even
                    // when no owner is found and nothing is drawn.
                    holder.v = true
                    val owner = layoutNode.j as? h2.x_2
                    // Drawing happens only when the layout node's j is an h2.x_2; otherwise the
                    // flag is set and cleared without drawing.
                    if (owner != null) {
                        val nativeCanvas = r1.d_2.a(canvas)
                        owner.`getAndroidViewsHandler$ui_release`()
                        view.draw(nativeCanvas)
                    }
                    holder.v = false
                }
                Unit
            }
            17 -> {
                invokeThrowable(argument as Throwable)
                Unit
            }
            18 -> {
                val backStackEntry = argument as androidx.navigation.NavBackStackEntry
                // The result stays null when the entry's c is not a NavDestination or when
                // navigator.c returns null for it.
                val destination = backStackEntry.c as? androidx.navigation.NavDestination
                var result: Any? = null
                if (destination != null) {
                    val navigator = capturedFirst as androidx.navigation.Navigator<*>
                    backStackEntry.a()
                    a.h_2.x(capturedThird)
                    val newDestination = navigator.c(destination)
                    if (newDestination != null) {
                        // If the navigator returns the same destination, the original entry is
                        // reused; otherwise a new entry is built for the new destination with
                        // arguments from newDestination.e and values from the navigator's state.
                        result = if (newDestination == destination) {
                            backStackEntry
                        } else {
                            val navigatorState = navigator.b()
                            val arguments = newDestination.e(backStackEntry.a())
                            val navState = navigatorState.h
                            j4.a_2.d(navState.a_3, newDestination, arguments, navState.j(), navState.p)
                        }
                    }
                }
                result
            }
            19 -> createEffect(argument as androidx.compose.runtime.DisposableEffectScope)
            20 -> {
                invokeThrowable(argument as Throwable)
                Unit
            }
            21 -> {
                val checked = argument as Boolean
                // A null preference item launches nothing, so the toggle is ignored until an item
                // is present.
                val item = (capturedFirst as z0.h1_2).value as PreferenceItem?
                if (item != null) {
                    (capturedSecond as kotlinx.coroutines.CoroutineScope).launch(block = UpdatePreferenceJob(capturedThird as Function3<Any?, Any?, Any?, Any?>, item, checked, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            22 -> {
                // A successful result is handled asynchronously in capturedFirst's scope, while
                // any other code, such as a cancellation, reports ActivityResultNotOk at once on
                // the calling thread through capturedSecond.
                val activityResult = argument as k.a_2
                // -1 is Activity.RESULT_OK
                if (activityResult.b == -1) {
                    (capturedFirst as kotlinx.coroutines.CoroutineScope).launch(block = HandleActivityResultJob(capturedThird as ActivityResultHandler, activityResult, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                } else {
                    (capturedSecond as Function1<Any?, Any?>).invoke(ActivityResultNotOk)
                }
                Unit
            }
            23 -> {
                buildLazyList(argument as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }
            24 -> {
                buildLazyList(argument as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }
            25 -> {
                buildLazyList(argument as androidx.compose.foundation.lazy.LazyListScope)
                Unit
            }
            26 -> {
                val state = argument as NotificationPreferencesScreenState
                val partnerItems = (capturedSecond as NotificationPreferencesViewModel).partnerItems
                val selectedNotificationIds = capturedThird as List<*>
                // Only content is replaced in the copy; its first argument is null, its last flag
                // is false, and its items are mapped from capturedFirst together with the view
                // model's partner items and the selected IDs.
                state.copy(
                    content = NotificationPreferencesContent(
                        null,
                        Mappers.toPreferenceItems(capturedFirst as List<*>, partnerItems, selectedNotificationIds),
                        false
                    )
                )
            }
            27 -> {
                val playerStatsViewModel = capturedFirst as PlayerStatsViewModel
                val currentState = playerStatsViewModel.currentState() as PlayerStatsScreenState
                val currentPage = playerStatsViewModel.currentPage
                val response = capturedSecond as PagedResult
                val existingPlayers = capturedThird as List<*>
                // canLoadMore is false only when the current page is the last page index and the
                // page came back short. For example, with 3 pages, current page 2, page size 20
                // and 12 items, both tests fail and it is false; on page 1 it is true.
                currentState.copy(
                    canLoadMore = currentPage != response.pagination.totalPages - 1 ||
                        response.items.size >= response.pagination.pageSize,
                    players = existingPlayers
                )
            }
            28 -> {
                val filter = capturedFirst as StatsFilter
                val stringProvider = (capturedSecond as StatsHubFilteringListViewModel).stringProvider
                // The title is resolved from the filter's title resource each time the state is
                // built, so it follows the provider's current strings.
                val title = (stringProvider as ResourceStringProvider).getString(filter.titleRes)
                val filterOptions = capturedThird as List<*>
                StatsHubFilteringListScreenState(filter, title, filterOptions)
            }
            else -> {
                val currentFilters =
                    ((capturedFirst as StatsHubFilteringViewModel).currentState() as StatsHubFilteringScreenState).filters as Iterable<*>
                val selection = capturedSecond as StatsFilterSelection
                val fallback = capturedThird as DefaultRangeValue
                // The filters are changed in place and the same objects are put in the new list,
                // so the old state's filter list sees the new selections too.
                StatsHubFilteringScreenState(currentFilters.map { element ->
                    val filter = element as StatsFilter
                    when (filter.ordinal) {
                        0 -> filter.selectedValues = listOf(selection.primary)
                        1 -> filter.selectedValues = listOf(selection.secondary)
                        2 -> {
                            val rangeStart = selection.rangeStart
                            // A missing range start falls back to the captured default. For
                            // example, a rangeStart of null gives a list holding only fallback;
                            // ordinal 3 treats rangeEnd the same way.
                            filter.selectedValues = if (rangeStart != null) listOf(rangeStart) else listOf(fallback)
                        }
                        3 -> {
                            val rangeEnd = selection.rangeEnd
                            filter.selectedValues = if (rangeEnd != null) listOf(rangeEnd) else listOf(fallback)
                        }
                        4 -> {
                            val option = selection.option
                            filter.selectedValues = if (option != null) listOf(option) else listOf(FilterDefaults.FALLBACK_OPTION)
                        }
                        5 -> {
                            // Empty group lists are replaced by a one-item default list, while
                            // non-empty ones are used as given; ordinals above 6 keep their
                            // previous selection.
                            filter.selectedValues = if (selection.firstGroup.isEmpty()) listOf(FilterDefaults.FALLBACK_FIRST_GROUP) else selection.firstGroup
                        }
                        6 -> {
                            filter.selectedValues = if (selection.secondGroup.isEmpty()) listOf(FilterDefaults.FALLBACK_SECOND_GROUP) else selection.secondGroup
                        }
                        else -> {
                        }
                    }
                    filter
                })
            }
        }
    }

    /**
     * Reached for indices 23, 24 and 25, with 25 in the else branch; each branch adds items to the
     * list scope in the order written here.
     */
    fun buildLazyList(listScope: androidx.compose.foundation.lazy.LazyListScope) {
        when (caseIndex) {
            23 -> {
                val uiState = capturedFirst as UiState
                // Only a Success state is mapped to real cards; any other state yields nine EMPTY
                // cards.
                val fixtures = if (uiState is Success) {
                    val urlProvider = capturedSecond as UrlProvider
                    (uiState.data as Iterable<*>).map { element ->
                        val match = element as MatchDetails
                        val teams = match.teams
                        // A match with any team count other than two gives an EMPTY card, because
                        // first() and last() must be two different teams.
                        if (teams.size != 2) {
                            FixtureCardModel.EMPTY
                        } else {
                            val matchId = match.id
                            val roundNumber = match.round.number
                            val timeZones = kotlinx.datetime.LocalDateTime.Companion
                            val schedule = match.schedule
                            val date = DateFormatter.formatDate(Mappers.toLocalDateTime(timeZones, schedule.startTime))
                            // The pattern "h:mma" is uppercased, so a 7:30 evening start shows as
                            // "7:30PM"; the date and the time are both formatted from the same
                            // start time.
                            val time = DateFormatter.format(Mappers.toLocalDateTime(timeZones, schedule.startTime), "h:mma").uppercase()
                            val firstTeamLogo = TeamLogos.logoFor(teams.first().abbreviation, teams.first().id, urlProvider)
                            val lastTeamLogo = TeamLogos.logoFor(teams.last().abbreviation, teams.last().id, urlProvider)
                            val matchState = match.state
                            val venueName = match.venue.name
                            FixtureCardModel(matchId, roundNumber, date, time, firstTeamLogo, lastTeamLogo, matchState, venueName)
                        }
                    }
                } else {
                    // Placeholder cards while nothing is loaded
                    (1..9).map { FixtureCardModel.EMPTY }
                }
                // All cards share one click handler and the captured uiState, which are handed
                // together with the list to the item content.
                val onFixtureClick = capturedThird as Function1<Any?, Unit>
                val contentType = NullContentType.INSTANCE
                val itemCount = fixtures.size
                val itemContentType = IndexedContentType(contentType, fixtures, 0)
                val itemContent = ListItemContent(fixtures, uiState, onFixtureClick)
                val composableContent = androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, itemContent)
                (listScope as l0.i_2).A0(itemCount, null, itemContentType, composableContent)
            }
            24 -> {
                val sectionState = capturedSecond as SectionState
                val onAction = capturedThird as Function1<Any?, Unit>
                // The list gets one header item, then one item per row, then a footer only when
                // showFooter is true, and both the header and the footer use the same section
                // state and action handler.
                val header = SectionSlotContent(sectionState, onAction)
                l0.a0_2.c(listScope, androidx.compose.runtime.internal.composableLambdaInstance(318664016, true, header))
                val rows = capturedFirst as List<*>
                val rowCount = rows.size
                val rowContent = g7.t_2(rows, 3, sectionState)
                listScope.items(rowCount, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-1564818986, true, rowContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                if (sectionState.showFooter) {
                    val footer = SectionSlotContent(onAction, sectionState)
                    listScope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(355157224, true, footer) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
            }
            else -> {
                // groupBy keeps the groups in the order their keys first appear in the list, so
                // the groups are shown in list order and only index 0 is marked as the first
                // group.
                val groupedEntries = (capturedFirst as List<*>).groupBy { (it as ScheduleEntry).groupKey }
                val context = capturedSecond as Context
                val onMatchSelected = capturedThird as Function1<Any?, Unit>
                groupedEntries.entries.forEachIndexed { index, (groupKey, entries) ->
                    val isFirstGroup = index == 0
                    val primaryAction = ItemActionHandler(1, onMatchSelected)
                    val secondaryAction = ItemActionHandler(2, onMatchSelected)
                    // An entry counts as TBC when its time label equals the localized tbc string,
                    // and that string is looked up again for each entry.
                    val tbcEntries = entries.filter {
                        (it as ScheduleEntry).timeLabel == context.getString(R.string.tbc)
                    }
                    val header = GroupHeaderContent(groupKey, entries, tbcEntries, isFirstGroup)
                    // Each group adds its entry count plus three items: a header, a top spacer and
                    // a bottom spacer. For example, groups of 4 and 2 entries add 7 + 5 = 12
                    // items.
                    listScope.item(content = androidx.compose.runtime.internal.composableLambdaInstance(1912252592, true, header) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                    listScope.item(content = GroupSpacers.TOP as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                    val entryCount = entries.size
                    // Both action handlers wrap the same onMatchSelected callback and differ only
                    // by their first argument, 1 or 2.
                    val entryContent = ListItemContent(2, entries, primaryAction, secondaryAction)
                    listScope.items(entryCount, itemContent = androidx.compose.runtime.internal.composableLambdaInstance(-355652871, true, entryContent) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                    listScope.item(content = GroupSpacers.BOTTOM as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)
                }
            }
        }
    }

    /**
     * Reached for indices 17 and 20, with 20 in the else branch.
     */
    fun invokeThrowable(e1: Throwable) {
        when (caseIndex) {
            17 -> {
                (capturedFirst as Function1<Throwable, Any?>).invoke(e1)
                // The captured callback gets the throwable before the channel is closed with it as
                // the cause, so the callback runs before any remaining element is handed on.
                val holder = capturedSecond as com.google.firebase.messaging.w_2
                (holder.d as kotlinx.coroutines.channels.Channel<Any?>).close(e1)
                // Hand every element still left in the channel to the undelivered-element handler
                do {
                    // The loop ends at the first null from getOrNull, which comes back once the
                    // channel is empty; each element before that is passed to capturedThird
                    // together with the same throwable.
                    val element = (holder.d as kotlinx.coroutines.channels.Channel<Any?>).tryReceive().getOrNull()
                    if (element != null) {
                        (capturedThird as Function2<Any?, Any?, Any?>).invoke(element, e1)
                    }
                } while (element != null)
            }
            else -> {
                val resolver = capturedFirst as n9.k_2
                val observer = capturedSecond as ViewTreeObserver
                val listener = capturedThird as n9.j_2
                // Removing a listener from a ViewTreeObserver that is no longer alive throws
                // IllegalStateException, so a dead observer is bypassed and the listener is
                // removed from the view's current observer instead.
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(listener)
                } else {
                    (resolver as n9.f_2).b.viewTreeObserver.removeOnPreDrawListener(listener)
                }
            }
        }
    }

    /**
     * Reached for indices 4 and 12, with 12 in the else branch.
     */
    fun dispatchScroll(delta: Float) {
        when (caseIndex) {
            4 -> {
                // The sign flips the delta into the receiver's direction and flips the consumed
                // amount back, so the comparison below uses the caller's sign.
                val direction = if ((capturedFirst as h0.s_2).q) 1.0f else -1.0f
                val consumed = (capturedSecond as h0.s1_2).a(direction * delta) * direction
                // A partial consume cancels the job. For example, with direction -1 and delta 10,
                // if a(-10) returns -6 then consumed is 6; since 6 < 10, the job is cancelled with
                // "(6.0 < 10.0)".
                if (Math.abs(consumed) < Math.abs(delta)) {
                    (capturedThird as kotlinx.coroutines.Job).cancel(
                        n8.f_2.c("Scroll animation cancelled because scroll was not consumed ($consumed < $delta)", null)
                    )
                }
            }
            else -> {
                // Index 12 launches a coroutine with the sheet state and delta, and hands the
                // returned job to c0 with an x0.g4_2 built from the sheet state and capturedThird.
                val sheetState = capturedSecond as x0.x5_2
                (capturedFirst as kotlinx.coroutines.CoroutineScope).launch(block = x0.h4_2(sheetState, delta, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    .c0(x0.g4_2(sheetState, capturedThird as Function0<*>, 1))
            }
        }
    }

    /**
     * Reached for indices 5 through 9, with 9 in the else branch; cases 5 and 7 have the same
     * shape and differ only in the node type and in which flag, q or s, selects the placement
     * call.
     */
    fun drawContent(placementScope: e2.y0_2) {
        when (caseIndex) {
            5 -> {
                val offsetNode = capturedFirst as k0.r0_2
                val placeable = capturedSecond as e2.z0_2
                val density: androidx.compose.ui.unit.Density = capturedThird as androidx.compose.ui.layout.MeasureScope
                if (offsetNode.q) {
                    // When the flag is set, placement goes through g with the scope; otherwise it
                    // goes through c with a last argument of 0.0f, and both use the node's o and p
                    // after j0.
                    e2.y0_2.g(placementScope, placeable, density.j0(offsetNode.o), density.j0(offsetNode.p))
                } else {
                    val x = density.j0(offsetNode.o)
                    val y = density.j0(offsetNode.p)
                    e2.y0_2.c(placeable, x, y, 0.0f)
                }
            }
            6 -> {
                val offsetNode = capturedFirst as k0.s0_2
                // The offset function is called again on each placement, so it can give a new
                // offset without a new measurement.
                val packedOffset = (offsetNode.o.invoke(capturedSecond as androidx.compose.ui.layout.MeasureScope) as androidx.compose.ui.unit.IntOffset).packedValue
                val placeable = capturedThird as e2.z0_2
                // x is stored in the high 32 bits, y in the low 32 bits
                val start = (packedOffset shr 32).toInt()
                // toInt keeps the sign of each half. For example, 0x0000000A_FFFFFFFF gives start
                // 10 and top -1.
                val top = (packedOffset and 0xffffffffL).toInt()
                if (offsetNode.p) {
                    e2.y0_2.h(placementScope, placeable, start, top)
                } else {
                    e2.y0_2.k(placementScope, placeable, start, top, null, 12)
                }
            }
            7 -> {
                val offsetNode = capturedFirst as k0.v0_2
                val placeable = capturedSecond as e2.z0_2
                val density: androidx.compose.ui.unit.Density = capturedThird as androidx.compose.ui.layout.MeasureScope
                if (offsetNode.s) {
                    e2.y0_2.g(placementScope, placeable, density.j0(offsetNode.o), density.j0(offsetNode.p))
                } else {
                    val x = density.j0(offsetNode.o)
                    val y = density.j0(offsetNode.p)
                    e2.y0_2.c(placeable, x, y, 0.0f)
                }
            }
            8 -> {
                val placeable = capturedFirst as e2.z0_2
                val measureScope = capturedSecond as androidx.compose.ui.layout.MeasureScope
                val paddingNode = capturedThird as k0.y0_2
                // The x inset depends on the layout direction, while the y inset from d() does
                // not.
                val x = measureScope.j0(paddingNode.o.b(measureScope.layoutDirection))
                val y = measureScope.j0(paddingNode.o.d())
                e2.y0_2.c(placeable, x, y, 0.0f)
            }
            else -> {
                val helper = capturedFirst as k0.b1_2
                val measureResult = capturedSecond as k0.z0_2
                val layoutDirection = (capturedThird as androidx.compose.ui.layout.MeasureScope).layoutDirection
                // Only the children from b up to, but not including, c are placed, and the
                // main-axis positions in d are indexed from zero. For example, with b = 2 and c =
                // 5, children 2, 3 and 4 read d[0], d[1] and d[2].
                for (index in measureResult.b until measureResult.c) {
                    // Every child in the range must already have a placeable, or the non-null
                    // assertion throws.
                    val placeable = helper.f[index]!!
                    val parentData = (helper.e[index] as androidx.compose.ui.layout.Measurable).parentData as? k0.c1_2
                    // A child's own alignment in its parent data takes priority over the helper's
                    // default d.
                    val alignment = parentData?.c ?: helper.d
                    val orientation = helper.a
                    // When orientation is 1, the cross axis uses placeable.c, alignment always
                    // uses Ltr, and the main-axis position becomes x; any other orientation uses
                    // placeable.b and the real layout direction, and the main-axis position
                    // becomes y.
                    val crossAxisSize = if (orientation == 1) placeable.c else placeable.b
                    val crossAxisPosition = alignment.n(
                        measureResult.a - crossAxisSize,
                        if (orientation == 1) androidx.compose.ui.unit.LayoutDirection.Ltr else layoutDirection
                    )
                    val mainAxisPosition = measureResult.d[index - measureResult.b]
                    if (orientation == 1) {
                        e2.y0_2.c(placeable, mainAxisPosition, crossAxisPosition, 0.0f)
                    } else {
                        e2.y0_2.c(placeable, crossAxisPosition, mainAxisPosition, 0.0f)
                    }
                }
            }
        }
    }
}
