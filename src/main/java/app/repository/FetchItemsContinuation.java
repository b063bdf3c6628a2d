package app.repository;

import cq.f_2;
import lambda.c_2;

/**
 * Suspend state for fetchItems; result carries the resumed value.
 */
public final class FetchItemsContinuation extends c_2 {
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public FetchItemsContinuation(SeasonStatsRepository $receiver, f_2 completion) {
        this.this$0 = $receiver;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit flags a resume for fetchItems.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(this);
    }
}
