package ok;

import app.player.compose.ComponentsKt;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.ui4.l7_2;
import app.ui4.m2_2;
import app.ui4.m7_2;

import kotlin.Unit;

import z0.e1_2;
import z0.u2_2;

/**
 * Copies the offset held in offsetState into the scroll behavior's state.
 */
public final class SyncOffsetSuspend extends lambda.SuspendLambda implements Function2<Object, Object, Object> {
    public final l7_2 scrollBehavior;
    public final e1_2 offsetState;

    public SyncOffsetSuspend(l7_2 scrollBehavior, e1_2 offsetState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.scrollBehavior = scrollBehavior;
        this.offsetState = offsetState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SyncOffsetSuspend(this.scrollBehavior, this.offsetState, continuation);
    }

    /**
     * Every call builds a new instance for the given continuation and runs it at once with the
     * unit value.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncOffsetSuspend suspend = (SyncOffsetSuspend) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }

    /**
     * A null scroll behavior or state leaves currentOffset null, which counts as a mismatch. The
     * write still needs a non-null target state, so with no scroll behavior nothing happens.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(obj);
        m7_2 targetState = null;
        l7_2 scrollBehavior = this.scrollBehavior;
        m7_2 currentState;
        Float currentOffset;
        if (scrollBehavior != null && (currentState = ((m2_2) scrollBehavior).a) != null) {
            float offset = currentState.a.i();
            currentOffset = new Float(offset);
        } else {
            currentOffset = null;
        }
        u2_2 offsetState = (u2_2) this.offsetState;
        float newOffset = offsetState.i();
        // Push the offset into the scroll behavior's state only when it differs
        if (currentOffset == null || currentOffset.floatValue() != newOffset) {
            if (scrollBehavior != null) {
                targetState = ((m2_2) scrollBehavior).a;
            }
            if (targetState != null) {
                float offset = offsetState.i();
                targetState.a.k(offset);
            }
        }
        return Unit.INSTANCE;
    }
}
