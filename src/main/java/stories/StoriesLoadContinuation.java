/*
 * Holds the suspended state of StoriesFragment.advanceToStory between resumptions: the L$ fields
 * keep its locals alive, label records where to resume, and result carries the value the awaited
 * call produced.
 */
package stories;

import ui.binding.FirstTimeSlideBinding;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

import blaze.models.BlazePlayableItem;

public final class StoriesLoadContinuation extends ContinuationImpl {
    public Object L$0;
    public BlazePlayableItem L$1;
    public FirstTimeSlideBinding L$2;
    public FirstTimeSlideBinding L$3;
    public int label;
    public Object result;
    public final StoriesFragment this$0;

    public StoriesLoadContinuation(StoriesFragment storiesFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = storiesFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters advanceToStory with this same object so it can continue from label.
        return StoriesFragment.advanceToStory(this.this$0, null, this);
    }
}
