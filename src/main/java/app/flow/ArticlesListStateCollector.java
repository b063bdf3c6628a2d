/*
 * Suspend lambda that takes each articles-list state it collects and passes it, wrapped in the
 * MultiActionLambda selected by tag 23, to the view model's reduceState. create copies the lambda
 * with the state captured, and invoke runs the copy at once and returns Unit.
 */
package app.flow;

import app.functions.MultiActionLambda;
import app.player.compose.ComponentsKt;
import com.drametor.spl.home.screens.ArticlesListViewModel;

public final class ArticlesListStateCollector extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	/**
	 * Captured by create and cast to ArticlesListState when the copy runs.
	 */
	public Object state;
	public final ArticlesListViewModel viewModel;

	public ArticlesListStateCollector(ArticlesListViewModel model, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object state, kotlin.coroutines.Continuation completion) {
		ArticlesListStateCollector copy = new ArticlesListStateCollector(this.viewModel, completion);
		copy.state = state;
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ArticlesListStateCollector copy = (ArticlesListStateCollector) this.create((ArticlesListState) value, (kotlin.coroutines.Continuation) completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(result);
		ArticlesListState oldState = (ArticlesListState) this.state;
		// The reducer is built from the collected state alone, not from the view model.
		MultiActionLambda newState = new MultiActionLambda(oldState, 23);
		this.viewModel.reduceState(newState);
		return kotlin.Unit.INSTANCE;
	}
}
