/*
 * Suspend lambda that, for each view event it receives, asks the articles-list view model to
 * reduce its state with the MultiActionLambda selected by tag 22. create binds a fresh copy to the
 * same view model, and invoke runs that copy immediately and returns Unit.
 */
package app.flow;

import app.functions.MultiActionLambda;
import app.player.compose.ComponentsKt;
import app.update.state.BaseViewModel;
import app.update.state.ViewEvent;
import com.drametor.spl.home.screens.ArticlesListViewModel;

public final class ArticlesListLoader extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	public final ArticlesListViewModel viewModel;

	public ArticlesListLoader(ArticlesListViewModel model, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		// The event value is not stored, so every event produces the same reduction.
		ArticlesListLoader copy = new ArticlesListLoader(this.viewModel, completion);
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ArticlesListLoader copy = (ArticlesListLoader) this.create((ViewEvent) value, (kotlin.coroutines.Continuation) completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(result);
		BaseViewModel viewModel = this.viewModel;
		// The reducer is built from the view model itself and tag 22, nothing from the event.
		viewModel.reduceState(new MultiActionLambda(viewModel, 22));
		return kotlin.Unit.INSTANCE;
	}
}
