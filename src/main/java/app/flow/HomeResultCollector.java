package app.flow;

import app.filter.FilterOption;
import app.player.compose.ComponentsKt;
import app.ui.bindings.ScreenActionLambda;
import com.drametor.spl.home.screens.HomeViewModel;

/**
 * Collects FilterOption values and turns each one into a state reducer on the home view model.
 */
public final class HomeResultCollector extends eq.i_2 implements kq.n_2 {

	public Object result;
	public final HomeViewModel viewModel;

	public HomeResultCollector(HomeViewModel model, cq.f_2 completion) {
		this.viewModel = model;
		super(2, completion);
	}

	@Override
	public final cq.f_2 create(Object result, cq.f_2 completion) {
		HomeResultCollector copy = new HomeResultCollector(this.viewModel, completion);
		copy.result = result;
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		HomeResultCollector copy = (HomeResultCollector) this.create((FilterOption) value, (cq.f_2) completion);
		yp.a0_2 unit = yp.a0_2.a;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
		ComponentsKt.throwIfFailure(result);
		FilterOption it = (FilterOption) this.result;
		HomeViewModel viewModel = this.viewModel;
		// A non-null value applies the option through ScreenActionLambda. A null value falls back
		// to HomeScreenStateReducer. A null option itself throws here.
		if(it.value != null) {
			viewModel.reduceState(new ScreenActionLambda(viewModel, 18, it));
		} else {
			viewModel.reduceState(new HomeScreenStateReducer(viewModel, 1));
		}

		return yp.a0_2.a;
	}
}
