/*
 * Suspend state for SeasonStatsRepository.getFirstItem: it stores the resumed value and resume
 * point, then re-enters getFirstItem with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class FirstItemContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public FirstItemContinuation(SeasonStatsRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags label's sign bit so that getFirstItem sees a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFirstItem(this);
    }
}
