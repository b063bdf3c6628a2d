/*
 * Coroutine lambda that takes a Boolean and hands it to a MoreViewModel as a state reduction.
 * create binds the Boolean to a fresh instance, and invoke runs that instance's invokeSuspend at
 * once. invokeSuspend passes reduceState an UrlEncodeAppender built from the view model and the
 * flag, and returns without suspending.
 */
package app.more;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import lambda.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.player.compose.ComponentsKt;
import app.screen.UrlEncodeAppender;
import app.update.state.BaseViewModel;

import com.drametor.spl.more.screens.MoreViewModel;

public final class MoreStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. Each invocation works on its own instance, so flags from separate calls
     * are never shared.
     */
    public boolean enabled;
    public final MoreViewModel viewModel;

    public MoreStateCollector(MoreViewModel moreViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = moreViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MoreStateCollector collector = new MoreStateCollector(this.viewModel, continuation);
        collector.enabled = ((Boolean) value).booleanValue();
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Unboxing means a null value throws NullPointerException before any work is done.
        boolean booleanValue = (Boolean) value;
        MoreStateCollector collector = (MoreStateCollector) this.create(Boolean.valueOf(booleanValue), (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked by ComponentsKt.throwIfFailure before the reducer is
        // built.
        ComponentsKt.throwIfFailure(result);
        boolean z = this.enabled;
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.reduceState((Function1) new UrlEncodeAppender(baseViewModel, z, 2));
        return Unit.INSTANCE;
    }
}
