package app.moments.player;

import app.checks.ObjectHelpers;
import app.sdk.SdkInstance;
import app.stories.content.StoryUpdate;
import app.warmup.MediaCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Each StoryUpdate is wrapped in a one-element list for MediaCache.removeStaleEntries. The call
 * never suspends and always returns Unit.
 */
public final class MomentStateEmitter implements FlowCollector {
    public static final MomentStateEmitter INSTANCE = new MomentStateEmitter();

    @Override
    public final Object emit(Object value, Continuation continuation) {
        StoryUpdate update = (StoryUpdate) value;
        SdkInstance sdkNonNull = MediaCache.sdkInstance;
        MediaCache.removeStaleEntries(ObjectHelpers.singletonListOf(update));
        return Unit.INSTANCE;
    }
}
