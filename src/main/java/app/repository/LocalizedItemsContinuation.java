/*
 * Suspend state for SeasonStatsRepository.loadLocalizedItems: it holds the resumed value, the
 * resume point and an extra SeasonStatsRepository slot, L$0, then re-enters loadLocalizedItems.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class LocalizedItemsContinuation extends ContinuationImpl {
    public SeasonStatsRepository L$0;
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public LocalizedItemsContinuation(SeasonStatsRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets label's sign bit so that loadLocalizedItems can tell this re-entry is a resume.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadLocalizedItems(this);
    }
}
