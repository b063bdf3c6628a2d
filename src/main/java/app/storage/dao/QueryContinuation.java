/*
 * Resumption frame for InitDataCache.loadPage: invokeSuspend saves the resumed value in result,
 * marks label, and hands this frame back to loadPage so the call picks up where it suspended.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {

    public final InitDataCache cache;

    public Object result;

    public int label;

    public QueryContinuation(InitDataCache storageClient, Continuation completion) {
        super(completion);
        this.cache = storageClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the frame as resumed so the suspend call reuses it
        this.label |= Integer.MIN_VALUE;
        return cache.loadPage(null, this);
    }
}
