package app.repository;

import cq.f_2;
import lambda.c_2;

/**
 * Suspend state for getFirstItem.
 */
public final class FirstItemContinuation extends c_2 {
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public FirstItemContinuation(SeasonStatsRepository $receiver, f_2 completion) {
        this.this$0 = $receiver;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks a resume, so getFirstItem continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getFirstItem(this);
    }
}
