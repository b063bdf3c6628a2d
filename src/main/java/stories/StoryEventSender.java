/*
 * Shared flow collector that, for every emitted TrackInfo, asks MediaCache to remove stale entries
 * for a one-element list holding that item, then returns Unit without suspending.
 */
package stories;

import app.state.TrackInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.checks.ObjectHelpers;

import coil.ImageLoader;

import app.warmup.MediaCache;

public final class StoryEventSender implements FlowCollector {
    public static final StoryEventSender INSTANCE = new StoryEventSender();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // A value of another type fails this cast with ClassCastException.
        TrackInfo storyItem = (TrackInfo) obj;
        // read only so that MediaCache is initialized before use
        ImageLoader sdkInstance = MediaCache.sdkInstance;
        MediaCache.removeStaleEntries(ObjectHelpers.singletonListOf(storyItem));
        return Unit.INSTANCE;
    }
}
