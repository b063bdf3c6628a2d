package app.storage.dao;

import cq.f_2;
import lambda.c_2;

/**
 * Frame for InitDataCache.loadPage. It keeps the resumed value in result, and resuming re-enters
 * loadPage with this frame and a null argument.
 */
public final class QueryContinuation extends c_2 {

    public final InitDataCache cache;

    public Object result;

    public int label;

    public QueryContinuation(InitDataCache storageClient, f_2 completion) {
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
