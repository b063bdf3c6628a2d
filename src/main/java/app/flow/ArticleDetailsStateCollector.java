/*
 * Suspend lambda that reacts to each article result for the details screen by giving the view
 * model a state reducer: a success result selects ArticleDetailsStateReducer variant 0 and a
 * failure selects variant 1. create makes a fresh copy bound to the same view model and holding
 * the collected result, invoke runs that copy at once and returns Unit, and invokeSuspend does the
 * branching.
 */
package app.flow;

import app.player.compose.ComponentsKt;
import app.result.ArticleFailure;
import app.result.ArticleResult;
import app.result.ArticleSuccess;
import com.drametor.spl.home.screens.ArticleDetailsViewModel;

public final class ArticleDetailsStateCollector extends lambda.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

	/**
	 * Result captured by create and read once when the copy runs.
	 */
	public Object value;
	public final ArticleDetailsViewModel viewModel;

	public ArticleDetailsStateCollector(ArticleDetailsViewModel model, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.viewModel = model;
	}

	@Override
	public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
		ArticleDetailsStateCollector copy = new ArticleDetailsStateCollector(this.viewModel, completion);
		copy.value = value;
		return copy;
	}

	@Override
	public final Object invoke(Object value, Object completion) {
		ArticleDetailsStateCollector copy = (ArticleDetailsStateCollector) this.create((ArticleResult) value, (kotlin.coroutines.Continuation) completion);
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		copy.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// The resume value goes to throwIfFailure before the captured result is read.
		ComponentsKt.throwIfFailure(result);
		ArticleResult it = (ArticleResult) this.value;
		boolean isSuccess = it instanceof ArticleSuccess;
		ArticleDetailsViewModel viewModel = this.viewModel;
		if(isSuccess) {
			viewModel.reduceState(new ArticleDetailsStateReducer(viewModel, it, 0));
		} else if(it instanceof ArticleFailure) {
			viewModel.reduceState(new ArticleDetailsStateReducer(viewModel, it, 1));
		}

		return kotlin.Unit.INSTANCE;
	}
}
