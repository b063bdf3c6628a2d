package app.flow;

import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.HomeViewModel;

/**
 * Collector for emitted Boolean values. create builds a fresh copy per value, so each emission
 * carries its own flag.
 */
public final class HomeBooleanCollector extends eq.i_2 implements kq.n_2 {

	public boolean enabled;
	public final HomeViewModel viewModel;

	public HomeBooleanCollector(HomeViewModel model, cq.f_2 completion) {
		this.viewModel = model;
		super(2, completion);
	}

	@Override
	public final cq.f_2 create(Object value, cq.f_2 completion) {
		HomeBooleanCollector copy = new HomeBooleanCollector(this.viewModel, completion);
		// Unboxing throws if the emitted value is null or not a Boolean.
		copy.enabled = ((Boolean) value).booleanValue();
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		HomeBooleanCollector copy = (HomeBooleanCollector) this.create(Boolean.valueOf(((Boolean) value).booleanValue()), (cq.f_2) completion);
		yp.a0_2 unit = yp.a0_2.a;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
		ComponentsKt.throwIfFailure(result);
		boolean enabled = this.enabled;
		HomeViewModel viewModel = this.viewModel;
		viewModel.reduceState(new HomeLoadingReducer(viewModel, enabled, 1));
		return yp.a0_2.a;
	}
}
