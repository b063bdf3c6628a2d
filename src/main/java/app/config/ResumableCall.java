/*
 * A continuation object for a suspending call on a ScreenState; when resumed, it records the
 * result and passes itself back to the owner's resume method.
 */
package app.config;

import kotlin.coroutines.Continuation;

import lambda.ContinuationImpl;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import screen.ScreenState;

public final class ResumableCall extends ContinuationImpl {

    public int label;

    public ScreenState pending;

    @NotNull
    public final ScreenState owner;

    public Object result;

    public ResumableCall(
        @NotNull final ScreenState owner,
        @NotNull final Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        // Stored first, so the value is already on this object when owner.resume receives it.
        this.result = result;
        // sign bit marks the call as being resumed
        label |= Integer.MIN_VALUE;
        // With label 1, this call arrives with label 1 | Integer.MIN_VALUE = -2147483647.
        return owner.resume(this);
    }

}
