package app.storage.dao;

import cq.f_2;
import lambda.c_2;
import java.util.List;

/**
 * Frame for InitDataCache.loadList. spilledList lives on the frame, and resuming re-enters
 * loadList with this frame and a null argument.
 */
public final class ListContinuation extends c_2 {

    public final InitDataCache cache;

    public Object result;

    public int label;

    public List spilledList;

    public ListContinuation(InitDataCache storageClient, f_2 completion) {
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
