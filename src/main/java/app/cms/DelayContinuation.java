/*
 * Holds the saved state of a suspended getArticleWidgetPlaylist call on a NotificationParams and
 * re-enters that call, with itself as continuation, when resumed.
 */
package app.cms;

import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;
import app.tagmanager.NotificationParams;

public final class DelayContinuation extends ContinuationImpl {
    public Integer I$0;
    public int label;
    public final NotificationParams this$0;
    public Object L$0;

    public DelayContinuation(NotificationParams notificationParams, Continuation continuation) {
        super(continuation);
        this.this$0 = notificationParams;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getArticleWidgetPlaylist(0L, null, null, false, this);
    }
}
