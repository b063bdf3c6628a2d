/*
 * Suspend state that lets SeasonStatsRepository.fetchItems resume: it keeps the resumed value and
 * resume point, then re-enters fetchItems with itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class FetchItemsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public FetchItemsContinuation(SeasonStatsRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit before re-entry so that fetchItems treats the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(this);
    }
}
