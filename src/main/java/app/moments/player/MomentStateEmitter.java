package app.moments.player;

import app.checks.ObjectHelpers;
import app.state.TrackInfo;
import app.warmup.MediaCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each TrackInfo is wrapped in a one-element list for MediaCache.removeStaleEntries. The call
 * never suspends and always returns Unit.
 */
public final class MomentStateEmitter implements FlowCollector {
    public static final MomentStateEmitter INSTANCE = new MomentStateEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        TrackInfo update = (TrackInfo) value;
        coil.ImageLoader sdkNonNull = MediaCache.sdkInstance;
        MediaCache.removeStaleEntries(ObjectHelpers.singletonListOf(update));
        return Unit.INSTANCE;
    }
}
