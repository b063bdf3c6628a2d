/*
 * Suspend lambda that forwards each collected boolean to the home view model as a
 * HomeLoadingReducer with variant 1. create unboxes the value into a fresh copy bound to the same
 * view model, and invoke runs that copy right away and returns Unit.
 */
package app.flow;

import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.HomeViewModel;

public final class HomeBooleanCollector extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public boolean enabled;
	public final HomeViewModel viewModel;

	public HomeBooleanCollector(HomeViewModel model, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		HomeBooleanCollector copy = new HomeBooleanCollector(this.viewModel, completion);
		// A null Boolean throws here during unboxing, so the flow must emit non-null values.
		copy.enabled = ((Boolean) value).booleanValue();
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		HomeBooleanCollector copy = (HomeBooleanCollector) this.create(Boolean.valueOf(((Boolean) value).booleanValue()), (kotlin.coroutines.Continuation) completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(result);
		boolean enabled = this.enabled;
		HomeViewModel viewModel = this.viewModel;
		// The flag captured by create, not the resume value, drives the reducer.
		viewModel.reduceState(new HomeLoadingReducer(viewModel, enabled, 1));
		return kotlin.Unit.INSTANCE;
	}
}
