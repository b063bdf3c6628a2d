/*
 * Wraps an upstream Flow so that collecting it routes each item through a FlowForwarder built for
 * one of several owners. The constructor fixes the upstream, the owner and an int mode. collect
 * turns that int into a forwarder mode and an owner cast, then collects the upstream into the
 * forwarder. A suspension marker goes straight back to the caller so the coroutine can be resumed
 * later.
 */
package app.moments;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import com.drametor.spl.matches.screens.MatchesViewModel;
import com.drametor.spl.stats_hub.screens.StatsHubFilteringViewModel;
import com.drametor.spl.table.screens.TableViewModel;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import app.home.widgets.WidgetModel;

import app.stories.loader.StoryWidgetViewModel;

public final class CollectorWrapper implements Flow {
    public final int mode;
    public final Flow upstream;
    public final Object owner;

    public CollectorWrapper(Flow flow, Object obj, int i) {
        this.mode = i;
        this.upstream = flow;
        this.owner = obj;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Flow flow = this.upstream;
        Object obj = this.owner;
        // Wrapper modes map to forwarder modes 0→0, 1→2, 2→4, 3→6, 4→7, 5→8, 6→9 and 7→10, and
        // every other value, negatives included, maps to 13. For example, mode 5 casts the owner
        // to WidgetModel and builds FlowForwarder(collector, 8, owner). An owner of the wrong type
        // throws ClassCastException only when collect runs, not at construction.
        switch (i) {
            case 0: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 0, (MomentsViewModel) obj), continuation);
                // COROUTINE_SUSPENDED must be returned as is so the caller suspends. Any other
                // result means the upstream finished, and Unit is reported in place of the
                // collector's own return value.
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 1: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 2, (MappedInteractions) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 2: {
                // The owner here is the sessions library's settings store (not in the build); forwarder mode 4 doesn't read it.
                Object result = flow.collect(new FlowForwarder(flowCollector, 4, obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 3: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 6, (GarreMexViewModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 4: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 7, (MatchesViewModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 5: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 8, (WidgetModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 6: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 9, (StatsHubFilteringViewModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            case 7: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 10, (TableViewModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
            // The default branch also takes any mode outside 0 to 7, so an unexpected value is
            // treated as a story widget owner.
            default: {
                Object result = flow.collect(new FlowForwarder(flowCollector, 13, (StoryWidgetViewModel) obj), continuation);
                return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : unit;
            }
        }
    }
}
