/*
 * A coroutine body that copies the float in offsetState into the height offset limit of a
 * TopAppBarScrollBehavior's state, skipping the write when the limit already equals it. create
 * builds a fresh instance with the same two captured fields for each continuation. invoke runs the
 * body once with Unit and returns Unit without checking for suspension. A null scrollBehavior or a
 * null state turns the body into a no-op.
 */
package ok;

import app.player.compose.ComponentsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.material3.TopAppBarState;

import kotlin.Unit;

import androidx.compose.runtime.FloatState;

public final class SyncOffsetSuspend extends lambda.SuspendLambda implements Function2<Object, Object, Object> {
    public final TopAppBarScrollBehavior scrollBehavior;
    public final FloatState offsetState;

    public SyncOffsetSuspend(TopAppBarScrollBehavior scrollBehavior, FloatState offsetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scrollBehavior = scrollBehavior;
        this.offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncOffsetSuspend(this.scrollBehavior, this.offsetState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncOffsetSuspend suspend = (SyncOffsetSuspend) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(obj);
        TopAppBarState targetState = null;
        TopAppBarScrollBehavior scrollBehavior = this.scrollBehavior;
        TopAppBarState currentState;
        Float currentOffset;
        if (scrollBehavior != null && (currentState = scrollBehavior.getState()) != null) {
            // The limit is boxed into a Float so that null can mean no state; a null value always
            // leads into the write branch, where targetState is then also null.
            float offset = currentState.getHeightOffsetLimit();
            currentOffset = new Float(offset);
        } else {
            currentOffset = null;
        }
        FloatState offsetState = this.offsetState;
        // With a limit of -100 and an offset of -100 the write is skipped, while an offset of -80
        // writes -80. Because != is used, a NaN offset never compares equal and is written every
        // time.
        float newOffset = offsetState.getFloatValue();
        // Push the offset into the scroll behavior's state only when it differs
        if (currentOffset == null || currentOffset.floatValue() != newOffset) {
            if (scrollBehavior != null) {
                targetState = scrollBehavior.getState();
            }
            if (targetState != null) {
                // offsetState is read again here instead of reusing newOffset, so the value
                // written is what the state holds at this second read.
                float offset = offsetState.getFloatValue();
                targetState.setHeightOffsetLimit(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
