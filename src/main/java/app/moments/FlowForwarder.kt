/*
 * Routes values from many different flows through one collector class. An integer code chosen at
 * construction picks the behaviour: filtering against a view model's current filter or selection,
 * driving a ripple's press and state-layer animations, shifting press positions, relaying
 * WorkManager constraint changes and DataStore preferences, turning reload triggers into
 * view-model loads, or mapping load results to widget states. The three fields are set once and
 * reinterpreted per code through unchecked casts, so the delegate and extra passed in must fit the
 * code, or emit throws ClassCastException on the first value. The secondary constructor fixes code
 * 12 and pairs a shared started flag with a downstream collector, so collectIfPositive emits START
 * only while that flag is still unset.
 */
package app.moments

import app.home.widgets.DataState
import app.home.widgets.ErrorState
import app.home.widgets.WidgetModel
import app.matches.MatchesState
import app.matches.seasonId
import app.matches.selectedGameWeek
import app.reload.ReloadEvent
import app.reload.ReloadTrigger
import wj.DataResult.Error as LoadFailure
import wj.DataResult as LoadResult
import wj.DataResult.Success as LoadSuccess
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
    /**
     * Codes 0 to 12 each have their own branch in emit, and any other value falls to the
     * selection-key filter in the else branch.
     */
    val type: Int
    /**
     * Usually the downstream collector that values are forwarded to, but for code 1 it is the
     * ripple, for code 3 the constraints listener and for code 5 a callback taking a scope and an
     * event.
     */
    val delegate: Any?
    val extra: Any?

    constructor(delegate: Any?, type: Int, extra: Any?) {
        this.type = type
        this.delegate = delegate
        this.extra = extra
    }

    /**
     * Fixes the code at 12 and keeps the flag in extra, so collectors built with the same flag
     * share one started state.
     */
    constructor(started: Ref.BooleanRef, collector: FlowCollector<Any?>) {
        this.type = 12
        this.extra = started
        this.delegate = collector
    }

    /**
     * Each branch casts its fields only when a value arrives, so a wrong pairing fails here rather
     * than at construction; downstream emits suspend, which holds the upstream flow until they
     * return.
     */
    override suspend fun emit(value: Any?) {
        when (this.type) {
            0 -> {
                // forwards only values equal to the view model's current filter
                val collector = delegate as FlowCollector<Any?>
                // Compares with equals against the filter read fresh on each value, so a null
                // value passes only when statsFilter also returns null.
                if (value == (extra as MomentsViewModel).statsFilter()) {
                    collector.emit(value)
                }
            }
            1 -> {
                // Press, Release and Cancel go straight to the ripple, and Release and Cancel
                // remove by their original press object, so it must be the same instance that
                // addRipple received.
                val interaction = value as androidx.compose.foundation.interaction.Interaction
                if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    (delegate as RippleIndication).addRipple(interaction, extra as CoroutineScope)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    (delegate as RippleIndication).removeRipple(interaction.press)
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    (delegate as RippleIndication).removeRipple(interaction.press)
                } else {
                    val instance = delegate as RippleIndication
                    val scope = extra as CoroutineScope
                    val layer = instance.stateLayer
                    // The list is ordered by arrival, so its last entry is the newest hover, focus
                    // or drag still active.
                    val interactions = layer.interactions as MutableList<androidx.compose.foundation.interaction.Interaction>
                    if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                        interactions.add(interaction)
                    } else if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Exit) {
                        // End events remove their start event by reference, so an Exit whose Enter
                        // was never added leaves the list unchanged.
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
                        // Any interaction not matched above returns early, leaving the list, the
                        // animation and currentInteraction untouched.
                        if (interaction !is androidx.compose.foundation.interaction.DragInteraction.Cancel) {
                            return
                        }
                        interactions.remove(interaction.start)
                    }
                    // animates only when the most recent active interaction changes
                    val newest = interactions.lastOrNull()
                    // For example, Focus then DragInteraction.Start gives the list [Focus, Start],
                    // so newest is Start, it differs from the recorded Focus, and the layer
                    // animates to draggedAlpha over 45 ms.
                    if (layer.currentInteraction != newest) {
                        if (newest != null) {
                            // Reads the current RippleAlpha from its state object on every event,
                            // so changed alpha values apply to the next animation.
                            val targetAlpha = if (interaction is androidx.compose.foundation.interaction.HoverInteraction.Enter) {
                                ((layer.rippleAlpha as androidx.compose.runtime.State<*>).value as androidx.compose.material.ripple.RippleAlpha).hoveredAlpha
                            } else if (interaction is androidx.compose.foundation.interaction.FocusInteraction.Focus) {
                                ((layer.rippleAlpha as androidx.compose.runtime.State<*>).value as androidx.compose.material.ripple.RippleAlpha).focusedAlpha
                            } else if (interaction is androidx.compose.foundation.interaction.DragInteraction.Start) {
                                ((layer.rippleAlpha as androidx.compose.runtime.State<*>).value as androidx.compose.material.ripple.RippleAlpha).draggedAlpha
                            } else {
                                0.0f
                            }
                            val spec = when (newest) {
                                is androidx.compose.foundation.interaction.HoverInteraction.Enter -> RippleStateLayer.DefaultTweenSpec
                                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> androidx.compose.animation.core.TweenSpec<Float>(45, easing = androidx.compose.animation.core.LinearEasing)
                                is androidx.compose.foundation.interaction.DragInteraction.Start -> androidx.compose.animation.core.TweenSpec<Float>(45, easing = androidx.compose.animation.core.LinearEasing)
                                else -> RippleStateLayer.DefaultTweenSpec
                            }
                            // Launched in the extra scope, so emit returns without waiting for the
                            // animation.
                            scope.launch(block = animateStateLayer(layer, targetAlpha, spec) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        } else {
                            // When nothing is left active, the fade-out spec follows the
                            // interaction that just ended: a drag fades over 150 ms, while hover
                            // and focus use the default tween.
                            val previous = layer.currentInteraction as androidx.compose.foundation.interaction.Interaction?
                            val spec = when (previous) {
                                is androidx.compose.foundation.interaction.HoverInteraction.Enter -> RippleStateLayer.DefaultTweenSpec
                                is androidx.compose.foundation.interaction.FocusInteraction.Focus -> RippleStateLayer.DefaultTweenSpec
                                is androidx.compose.foundation.interaction.DragInteraction.Start -> androidx.compose.animation.core.TweenSpec<Float>(150, easing = androidx.compose.animation.core.LinearEasing)
                                else -> RippleStateLayer.DefaultTweenSpec
                            }
                            scope.launch(block = fadeOutStateLayer(layer, spec) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                        }
                        // Recorded only when it changes, so later events that leave the newest
                        // entry the same launch no new animation.
                        layer.currentInteraction = newest
                    }
                }
            }
            2 -> {
                // shifts press positions by the mapper's offset and keeps the shifted press for its end events
                val collector = delegate as FlowCollector<Any?>
                var interaction = value as androidx.compose.foundation.interaction.Interaction
                if (interaction is androidx.compose.foundation.interaction.PressInteraction.Press) {
                    val mapper = extra as MappedInteractions
                    // For example, a press at (100, 50) with a delta of (10, 20) is forwarded at
                    // (90, 30).
                    val shifted = androidx.compose.foundation.interaction.PressInteraction.Press(interaction.pressPosition - mapper.delta)
                    // Keyed by the original press, because the Release and Cancel that follow
                    // carry the original and must be rewritten to the shifted one.
                    mapper.mappedPresses.put(interaction, shifted)
                    interaction = shifted
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Cancel) {
                    // Removing the entry keeps the map from growing; with no entry, for example
                    // when the press came before collection began, the original Cancel passes
                    // through unchanged.
                    val shifted = (extra as MappedInteractions).mappedPresses.remove(interaction.press) as androidx.compose.foundation.interaction.PressInteraction.Press?
                    if (shifted != null) {
                        interaction = androidx.compose.foundation.interaction.PressInteraction.Cancel(shifted)
                    }
                } else if (interaction is androidx.compose.foundation.interaction.PressInteraction.Release) {
                    val shifted = (extra as MappedInteractions).mappedPresses.remove(interaction.press) as androidx.compose.foundation.interaction.PressInteraction.Press?
                    if (shifted != null) {
                        interaction = androidx.compose.foundation.interaction.PressInteraction.Release(shifted)
                    }
                }
                // Interactions other than presses pass through unchanged.
                collector.emit(interaction)
            }
            3 -> {
                // The listener and the WorkSpec are fixed at construction, so every state change
                // is reported for that one spec.
                val event = value as androidx.work.impl.constraints.ConstraintsState
                (delegate as androidx.work.impl.constraints.OnConstraintsStateChangedListener).onConstraintsStateChanged(extra as androidx.work.impl.model.WorkSpec, event)
            }
            4 -> {
                val collector = delegate as FlowCollector<Any?>
                val preferences = value as androidx.datastore.preferences.core.Preferences
                // A preferences snapshot without the key yields null, which is still wrapped and
                // emitted rather than dropped.
                collector.emit(StoredValue(preferences[PreferenceKeys.valueKey]))
            }
            5 -> {
                // Nothing is emitted downstream, and the callback's result is ignored.
                val event = value as ReloadEvent
                (delegate as (CoroutineScope, ReloadEvent) -> Any?).invoke(extra as CoroutineScope, event)
            }
            6 -> {
                val collector = delegate as FlowCollector<Any?>
                // A plain trigger runs a full load and a refresh runs refreshMatch, both with the
                // model's current matchId; Unit is emitted once either call returns.
                if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as GarreMexViewModel
                    model.loadGarreMex(model.matchId)
                } else {
                    val model = extra as GarreMexViewModel
                    model.refreshMatch(model.matchId)
                }
                collector.emit(Unit)
            }
            7 -> {
                val collector = delegate as FlowCollector<Any?>
                val state = if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as MatchesViewModel
                    val competitionId = model.competitionId
                    // Falls back to defaultSeasonId when the state has no season selected yet.
                    val seasonId = (model.state as MatchesState).seasonId ?: model.defaultSeasonId
                    model.loadMatches(competitionId, seasonId, (model.state as MatchesState).selectedGameWeek)
                } else {
                    val model = extra as MatchesViewModel
                    val current = model.state as MatchesState
                    // Refresh reuses the competition, season and game-week id held in the current
                    // state, with no fallback, so a null season or game week is passed as is.
                    model.fetchMatches(current.competitionId, current.seasonId, current.selectedGameWeek?.id)
                }
                // Emits whatever the chosen load call returned.
                collector.emit(state)
            }
            8 -> {
                val collector = delegate as FlowCollector<Any?>
                val result = value as LoadResult<*>
                val data = when (result) {
                    is LoadSuccess -> {
                        val payload = result.data
                        // An empty collection becomes an ErrorState with a null error, so the
                        // widget shows its error state instead of empty data; non-collection
                        // payloads, null included, become a DataState.
                        if (payload is Collection<*> && payload.isEmpty()) {
                            (extra as WidgetModel).withState(ErrorState(null))
                        } else {
                            (extra as WidgetModel).withState(DataState(payload))
                        }
                    }
                    is LoadFailure -> {
                        // The error's name is logged under the tag FlowForwarder before the error
                        // state is built.
                        val error = result.error
                        error.name
                        // logs the failure
                        android.util.Log.e("FlowForwarder", error.name)
                        (extra as WidgetModel).withState(ErrorState(error))
                    }
                }
                collector.emit(data)
            }
            9 -> {
                val collector = delegate as FlowCollector<Any?>
                // The filter type is resolved again for each event, so a changed filter applies
                // from the next event on.
                if ((value as StatsFilterEvent).type == StatsHubFilteringViewModel.resolveFilterType(extra as StatsHubFilteringViewModel)) {
                    collector.emit(value)
                }
            }
            10 -> {
                val collector = delegate as FlowCollector<Any?>
                val state = if (!(value as ReloadTrigger).isRefresh) {
                    val model = extra as TableViewModel
                    val competitionId = model.competitionId
                    // Falls back to defaultSeasonId when no season is selected.
                    val seasonId = (model.state as TableState).selectedSeasonId ?: model.defaultSeasonId
                    model.loadTable(competitionId, seasonId)
                } else {
                    val model = extra as TableViewModel
                    // Refresh passes the state's competition and selected season as they are,
                    // without the default-season fallback.
                    val competitionId = (model.state as TableState).competitionId
                    val seasonId = (model.state as TableState).selectedSeasonId
                    TableViewModel.loadTableState(model, competitionId, seasonId)
                }
                collector.emit(state)
            }
            11 -> {
                // runs the action on each value before passing it on
                val collector = delegate as FlowCollector<Any?>
                (extra as suspend (Any?) -> Any?).invoke(value)
                // Emitted only after the action completes, so an exception thrown by the action
                // stops the value.
                collector.emit(value)
            }
            12 -> {
                // Accepts any Number; fractional counts are truncated, so 0.5 counts as 0 and does
                // not start sharing.
                collectIfPositive((value as Number).toInt())
            }
            else -> {
                // forwards only values equal to the view model's selected key
                val collector = delegate as FlowCollector<Any?>
                // The selected key is read on each value, so selection changes take effect
                // immediately.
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
        // Zero or negative counts are ignored and do not reset the flag, so START is not sent
        // again after the count drops to zero and rises later.
        if (count > 0) {
            val started = extra as Ref.BooleanRef
            if (!started.element) {
                // The flag is set before the emit suspends, so a value that arrives during that
                // emit does not send a second START.
                started.element = true
                (delegate as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }
}
