package app.flow;

import app.functions.MultiActionLambda;
import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.ArticlesListViewModel;

/**
 * Collects ArticlesListState values and passes each one, unchanged, to a reducer that the view
 * model applies.
 */
public final class ArticlesListStateCollector extends eq.i_2 implements kq.n_2 {

	public Object state;
	public final ArticlesListViewModel viewModel;

	public ArticlesListStateCollector(ArticlesListViewModel model, cq.f_2 completion) {
		this.viewModel = model;
		super(2, completion);
	}

	@Override
	public final cq.f_2 create(Object state, cq.f_2 completion) {
		ArticlesListStateCollector copy = new ArticlesListStateCollector(this.viewModel, completion);
		copy.state = state;
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ArticlesListStateCollector copy = (ArticlesListStateCollector) this.create((ArticlesListState) value, (cq.f_2) completion);
		yp.a0_2 unit = yp.a0_2.a;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
		ComponentsKt.throwIfFailure(result);
		ArticlesListState oldState = (ArticlesListState) this.state;
		// Despite the local name, this is a reducer that wraps the collected state, not a new
		// state.
		MultiActionLambda newState = new MultiActionLambda(oldState, 23);
		this.viewModel.reduceState(newState);
		return yp.a0_2.a;
	}
}
