/*
 * Stores the suspended state of SSOSyncWorker.doWork. On resume it records the value in result,
 * sets the top bit of label and calls doWork again with this continuation as its only argument.
 */
package app.worker;

import com.drametor.spl.spl_domain.worker.SSOSyncWorker;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

/** Continuation for {@link SSOSyncWorker#doWork}. */
public final class SyncWorkerContinuation extends ContinuationImpl {
    public final SSOSyncWorker owner;
    public SSOSyncWorker pendingOwner;
    public Object result;
    public int label;

    public SyncWorkerContinuation(SSOSyncWorker owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set, so any lower bits already in label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return owner.doWork(this);
    }
}
