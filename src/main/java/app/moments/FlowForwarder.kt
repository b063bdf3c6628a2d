package app.moments

import app.home.widgets.DataState
import app.home.widgets.ErrorState
import app.home.widgets.WidgetModel
import app.matches.MatchesState
import app.reload.ReloadEvent
import app.reload.ReloadTrigger
import app.result.LoadFailure
import app.result.LoadResult
import app.result.LoadSuccess
import app.selection.SelectionViewModel
import app.settings.PreferenceKeys
import app.settings.StoredValue
import app.repository.StatsFilterEvent
import app.table.TableState
import com.drametor.spl.match_centre.screens.GarreMexViewModel
import com.drametor.spl.matches.screens.MatchesViewModel
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel
import com.drametor.spl.table.screens.TableViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.launch

/**
 * Flow collector shared by several collecting lambdas; [type] selects what a collected value does.
 */
@Suppress("UNCHECKED_CAST")
class FlowForwarder : FlowCollector<Any?> {
    val type: Int
    val delegate: Any?
    val extra: Any?

    constructor(delegate: Any?, type: Int, extra: Any?) {
        this.type = type
        this.delegate = delegate
        this.extra = extra
    }

    /**
     * Fixes type 12; the shared flag makes START go out at most once for all instances holding the
     * same Ref.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) {
        this.type = 12
        this.extra = started
        this.delegate = collector
    }

    override suspend fun emit(value: Any?) {
        // Any type outside 0 to 12 falls to the last branch, which filters on the selected key.
        when (this.type) {
            0 -> {
                // forwards only values equal to the view model's current filter
                val collector = delegate as FlowCollector<Any?>
                if (value == (extra as MomentsViewModel).statsFilter()) {
                    collector.emit(value)
                }
            }
            1 -> {
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    (delegate as w0.t_2).e(interaction, extra as CoroutineScope)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    (delegate as w0.t_2).g(interaction.press)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    (delegate as w0.t_2).g(interaction.press)
                } else {
                    val instance = delegate as w0.t_2
                    val scope = extra as CoroutineScope
                    val layer = instance.b
                    val interactions = layer.d as MutableList<androidx.compose.foundation.interaction.Interaction>
                    if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                        interactions.add(interaction)
                    } else if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Exit) {
                        // Removal uses the start event the end event carries; an entry not in the
                        // list leaves it unchanged.
                        interactions.remove(interaction.enter)
                    } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                        interactions.add(interaction)
                    } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Unfocus) {
                        interactions.remove(interaction.focus)
                    } else if (interaction is androidx.compose.foundation.interaction.DragInteraction.Start) {
                        interactions.add(interaction)
                    } else if (interaction is androidx.compose.foundation.interaction.DragInteraction.Stop) {
                        interactions.remove(interaction.start)
                    } else {
                        // Events of any other type return without touching the list or starting an
                        // animation.
                        if (interaction !is androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // animates only when the most recent active interaction changes
                    val newest = interactions.lastOrNull()
                    // Launches an animation only when the newest entry differs from the stored
                    // one, so repeated events that leave the same newest entry are ignored.
                    if (layer.e != newest) {
                        if (newest != null) {
                            // The target comes from the event just received, not from the newest
                            // entry, so when a removal exposes an earlier entry the target is
                            // 0.0f.
                            val targetAlpha = if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                                ((layer.b as androidx.compose.runtime.State<*>).value as w0.h_2).c
                            } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                                ((layer.b as androidx.compose.runtime.State<*>).value as w0.h_2).b
                            } else if (interaction is androidx.compose.foundation.interaction.DragInteraction.Start) {
                                ((layer.b as androidx.compose.runtime.State<*>).value as w0.h_2).a_3
                            } else {
                                0.0f
                            }
                            val spec = when (newest) {
                                is androidx.compose.foundation.interaction.HoverInteraction.Enter -> w0.u_2.a
                                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> c0.x1_2(45, c0.c0_2.d, 2)
                                is androidx.compose.foundation.interaction.DragInteraction.Start -> c0.x1_2(45, c0.c0_2.d, 2)
                                else -> w0.u_2.a
                            }
                            scope.launch(block = w0.y_2(layer, targetAlpha, spec, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        } else {
                            // The exit spec depends on the previously newest entry, so layer.e
                            // must be read here before it is overwritten below.
                            val previous = layer.e as androidx.compose.foundation.interaction.Interaction?
                            val spec = when (previous) {
                                is androidx.compose.foundation.interaction.HoverInteraction.Enter -> w0.u_2.a
                                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> w0.u_2.a
                                is androidx.compose.foundation.interaction.DragInteraction.Start -> c0.x1_2(150, c0.c0_2.d, 2)
                                else -> w0.u_2.a
                            }
                            scope.launch(block = w0.z_2(layer, spec, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                        // Stored after both branches read it; moving this earlier would pick the
                        // exit spec from the wrong entry.
                        layer.e = newest
                    }
                }
            }
            2 -> {
                // shifts press positions by the mapper's offset and keeps the shifted press for its end events
                val collector = delegate as FlowCollector<Any?>
                var interaction = value as androidx.compose.foundation.interaction.Interaction
                if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    val mapper = extra as x0.f3_2
                    val shifted = androidx.compose.foundation.interaction.PressInteraction.Press(q1.c_2.f(interaction.pressPosition, mapper.a))
                    // Keyed by the unshifted event so the matching end event can be rebuilt with
                    // the shifted one; the end branches remove the entry.
                    mapper.b.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    // With no stored entry the end event is forwarded unshifted.
                    val shifted = (extra as x0.f3_2).b.remove(interaction.press) as androidx.compose.foundation.interaction.PressInteraction.Press?
                    if (shifted != null) {
                        interaction = androidx.compose.foundation.interaction.PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    val shifted = (extra as x0.f3_2).b.remove(interaction.press) as androidx.compose.foundation.interaction.PressInteraction.Press?
                    if (shifted != null) {
                        interaction = androidx.compose.foundation.interaction.PressInteraction.Release(shifted)
                    }
                }
                // Events of other types pass through unchanged.
                collector.emit(interaction)
            }
            3 -> {
                val event = value as j8.c_2
                (delegate as j8.e_2).b(extra as n8.q_2, event)
            }
            4 -> {
                val collector = delegate as FlowCollector<Any?>
                val preferences = value as n4.g_2
                collector.emit(StoredValue(preferences.a(PreferenceKeys.valueKey)))
            }
            5 -> {
                val event = value as ReloadEvent
                (delegate as (CoroutineScope, ReloadEvent) -> Any?).invoke(extra as CoroutineScope, event)
            }
            6 -> {
                val collector = delegate as FlowCollector<Any?>
                if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as GarreMexViewModel
                    model.loadMatch(model.matchId)
                } else {
                    val model = extra as GarreMexViewModel
                    GarreMexViewModel.refreshMatch(model, model.matchId)
                }
                // Only Unit is emitted here, after the load or refresh call returns.
                collector.emit(Unit)
            }
            7 -> {
                val collector = delegate as FlowCollector<Any?>
                val state = if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as MatchesViewModel
                    val competitionId = model.competitionId
                    // A load falls back to the default season when the state has none, while a
                    // refresh passes the current season id as it is, even if null.
                    val seasonId = (model.currentState() as MatchesState).seasonId ?: model.defaultSeasonId
                    model.loadMatches(competitionId, seasonId)
                } else {
                    val model = extra as MatchesViewModel
                    val current = model.currentState() as MatchesState
                    MatchesViewModel.refreshMatches(model, current.competitionId, current.seasonId, current.gameWeek?.id)
                }
                collector.emit(state)
            }
            8 -> {
                val collector = delegate as FlowCollector<Any?>
                val result = value as LoadResult
                val data = when (result) {
                    is LoadSuccess -> {
                        val payload = result.data
                        // A successful empty collection becomes ErrorState(null), unlike a
                        // failure, which carries its error; a null or non-collection payload goes
                        // to DataState.
                        if (payload is Collection<*> && payload.isEmpty()) {
                            (extra as WidgetModel).toData(ErrorState(null))
                        } else {
                            (extra as WidgetModel).toData(DataState(payload))
                        }
                    }
                    is LoadFailure -> {
                        val error = result.error
                        error.name
                        // logs the failure
                        ab.a_2.n()
                        (extra as WidgetModel).toData(ErrorState(error))
                    }
                }
                collector.emit(data)
            }
            9 -> {
                val collector = delegate as FlowCollector<Any?>
                // The current filter is read on every event, so events for a filter that has since
                // changed are dropped.
                if ((value as StatsFilterEvent).filter == StatsHubFilteringViewModel.currentFilter(extra as StatsHubFilteringViewModel)) {
                    collector.emit(value)
                }
            }
            10 -> {
                val collector = delegate as FlowCollector<Any?>
                val state = if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as TableViewModel
                    val competitionId = model.competitionId
                    val seasonId = (model.currentState() as TableState).seasonId ?: model.defaultSeasonId
                    model.loadTable(competitionId, seasonId)
                } else {
                    val model = extra as TableViewModel
                    val competitionId = (model.currentState() as TableState).competitionId
                    val seasonId = (model.currentState() as TableState).seasonId
                    TableViewModel.refreshTable(model, competitionId, seasonId)
                }
                collector.emit(state)
            }
            11 -> {
                // runs the action on each value before passing it on
                val collector = delegate as FlowCollector<Any?>
                (extra as suspend (Any?) -> Any?).invoke(value)
                // The action finishes before the value goes downstream, because invoke suspends
                // until it returns.
                collector.emit(value)
            }
            12 -> {
                // Non-integer numbers are truncated toward zero by toInt.
                collectIfPositive((value as Number).toInt())
            }
            else -> {
                // forwards only values equal to the view model's selected key
                val collector = delegate as FlowCollector<Any?>
                if (value == (extra as SelectionViewModel).selectedKey()) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * Emits [SharingCommand.START] once, on the first positive count.
     */
    suspend fun collectIfPositive(count: Int) {
        // Zero and negative counts never start sharing; after the first positive count the flag
        // stays set, so later counts do nothing.
        if (count > 0) {
            val started = extra as Ref.BooleanRef
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
