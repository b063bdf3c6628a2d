/*
 * Resumption frame for InitDataCache.loadList: on resume, invokeSuspend keeps the delivered value
 * in result, marks label, and passes this frame back into loadList, which continues from the state
 * the frame holds.
 */
package app.storage.dao;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import java.util.List;

public final class ListContinuation extends ContinuationImpl {

    public final InitDataCache cache;

    public Object result;

    public int label;

    public List spilledList;

    public ListContinuation(InitDataCache storageClient, Continuation completion) {
        super(completion);
        this.cache = storageClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the frame as resumed so the suspend call reuses it
        this.label |= Integer.MIN_VALUE;
        return cache.loadList(null, this);
    }
}
