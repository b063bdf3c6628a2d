/*
 * Continuation object for the suspending HomeViewModel.loadWidgets: it stores the resume value and
 * re-enters that method with itself as the continuation.
 */
package app.flow;

import app.result.ArticleResult;
import app.update.state.ViewEvent;
import com.drametor.spl.home.screens.HomeViewModel;

public final class HomeSuspendContinuation extends lambda.ContinuationImpl {

	public Object data;
	public int label;
	public ViewEvent event;
	public HomeViewModel viewModel;
	public ArticleResult result;
	public final HomeViewModel model;

	public HomeSuspendContinuation(HomeViewModel model, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.model = model;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.data = result;
		// the sign bit marks this continuation as resumed
		this.label |= Integer.MIN_VALUE;
		// On re-entry the event argument is null, and the call's return value is passed straight
		// back.
		return HomeViewModel.loadWidgets(this.model, (ViewEvent)null, this);
	}
}
