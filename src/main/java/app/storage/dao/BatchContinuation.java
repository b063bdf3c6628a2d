/*
 * Resumption frame for InitDataCache.loadBatch: invokeSuspend stores the value delivered on resume
 * in result, marks label, and calls loadBatch again with this frame so it carries on from the
 * state the frame holds.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {

    public final InitDataCache cache;

    public Object result;

    public int label;

    public String spilledString;

    public Object spilledObject;

    public BatchContinuation(InitDataCache storageClient, Continuation completion) {
        super(completion);
        this.cache = storageClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the frame as resumed so the suspend call reuses it
        this.label |= Integer.MIN_VALUE;
        return cache.loadBatch(null, null, null, this);
    }
}
