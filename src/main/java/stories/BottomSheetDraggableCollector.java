/*
 * Applies each emitted Boolean to the stories activity's bottom sheet, switching whether the user
 * can drag it. create stores the incoming value in L$0, and invoke builds such a fresh instance
 * per value and runs its body straight away, discarding the body's return and giving Unit.
 */
package stories;

import com.ixsafen.blazesdk.features.stories.ui.StoriesActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import lambda.SuspendLambda;

import kotlin.ResultKt;

public final class BottomSheetDraggableCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final StoriesActivity $activity;

    public BottomSheetDraggableCollector(StoriesActivity storiesActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = storiesActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BottomSheetDraggableCollector bottomSheetDraggableCollector = new BottomSheetDraggableCollector(this.$activity, continuation);
        // The value travels to invokeSuspend through this field rather than as an argument.
        bottomSheetDraggableCollector.L$0 = obj;
        return bottomSheetDraggableCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BottomSheetDraggableCollector bottomSheetDraggableCollector = (BottomSheetDraggableCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        bottomSheetDraggableCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) this.L$0;
        // A null value, or an activity whose bottom sheet behavior is not available, makes the
        // call a no-op; for example true makes the sheet draggable and false locks it.
        if (bool != null) {
            boolean zBooleanValue = bool.booleanValue();
            BottomSheetBehavior bottomSheetBehavior = this.$activity.getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setDraggable(zBooleanValue);
            }
        }
        return Unit.INSTANCE;
    }
}
