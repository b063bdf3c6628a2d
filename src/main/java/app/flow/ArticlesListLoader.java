package app.flow;

import app.functions.MultiActionLambda;
import app.player.compose.ComponentsKt;
import app.update.state.BaseViewModel;
import app.update.state.ViewEvent;
import com.drametor.spl.home.screens.ArticlesListViewModel;

/**
 * Reacts to each ViewEvent by asking the view model to reduce its state. The event itself is
 * discarded, because create does not store it.
 */
public final class ArticlesListLoader extends eq.i_2 implements kq.n_2 {

	public final ArticlesListViewModel viewModel;

	public ArticlesListLoader(ArticlesListViewModel model, cq.f_2 completion) {
		this.viewModel = model;
		super(2, completion);
	}

	@Override
	public final cq.f_2 create(Object value, cq.f_2 completion) {
		ArticlesListLoader copy = new ArticlesListLoader(this.viewModel, completion);
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ArticlesListLoader copy = (ArticlesListLoader) this.create((ViewEvent) value, (cq.f_2) completion);
		yp.a0_2 unit = yp.a0_2.a;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		dq.a_2 suspended = dq.a_2.COROUTINE_SUSPENDED;
		ComponentsKt.throwIfFailure(result);
		BaseViewModel viewModel = this.viewModel;
		// Every event applies the same reducer variant, so the kind of event never changes the
		// outcome.
		viewModel.reduceState(new MultiActionLambda(viewModel, 22));
		return yp.a0_2.a;
	}
}
