/*
 * Suspend lambda that turns each collected filter option into a home-state reduction: a set value
 * produces ScreenActionLambda tag 18 carrying the option, and an unset value produces
 * HomeScreenStateReducer variant 1. create captures the option in a fresh copy, and invoke runs it
 * at once and returns Unit.
 */
package app.flow;

import app.filter.FilterOption;
import app.player.compose.ComponentsKt;
import app.ui.bindings.ScreenActionLambda;
import com.drametor.spl.home.screens.HomeViewModel;

public final class HomeResultCollector extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	/**
	 * Holds the FilterOption captured by create, despite its name.
	 */
	public Object result;
	public final HomeViewModel viewModel;

	public HomeResultCollector(HomeViewModel model, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object result, kotlin.coroutines.Continuation completion) {
		HomeResultCollector copy = new HomeResultCollector(this.viewModel, completion);
		copy.result = result;
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		HomeResultCollector copy = (HomeResultCollector) this.create((FilterOption) value, (kotlin.coroutines.Continuation) completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(result);
		FilterOption it = (FilterOption) this.result;
		HomeViewModel viewModel = this.viewModel;
		// The option itself must be non-null; only its value field is checked.
		if(it.value != null) {
			viewModel.reduceState(new ScreenActionLambda(viewModel, 18, it));
		} else {
			viewModel.reduceState(new HomeScreenStateReducer(viewModel, 1));
		}

		return kotlin.Unit.INSTANCE;
	}
}
