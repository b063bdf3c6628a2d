package app.repository;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

/**
 * Suspend state for buildStatTypes: label stores the resume point, result the resumed value, and
 * L$0 the StatsFilterType across suspension.
 */
public final class PlayerStatsContinuation extends ContinuationImpl {
    public StatsFilterType L$0;
    public Object result;
    public int label;
    public final SeasonStatsRepository this$0;

    public PlayerStatsContinuation(SeasonStatsRepository $receiver, Continuation completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildStatTypes(null, this);
    }
}
