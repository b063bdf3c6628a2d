/*
 * Keeps the suspended state of PlaylistSyncCollector.syncPlaylists: L$0 holds the collector across
 * a suspension, label the resume point and result the value it resumes with.
 */
package stories;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public PlaylistSyncCollector L$0;
    public int label;
    public Object result;
    public final PlaylistSyncCollector this$0;

    public SuspendContinuation(PlaylistSyncCollector playlistSyncCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = playlistSyncCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncPlaylists with this object so it picks up where label points.
        return this.this$0.syncPlaylists(null, this);
    }
}
