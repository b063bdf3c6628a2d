/*
 * Continuation for the view model's pollMatchUpdates. On resume it stores the resumed value in
 * result and calls pollMatchUpdates again with 0L and itself, so the suspended call continues with
 * this object.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import kotlin.coroutines.Continuation;
import lambda.ContinuationImpl;

public final class DelayedCallContinuation	extends ContinuationImpl {
	public GarreMexViewModel savedViewModel;
	public Object state;
	public Object result;
	public int flags;
	public final GarreMexViewModel viewModel;

	public DelayedCallContinuation(final GarreMexViewModel viewModel, final Continuation continuation) {
		super(continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		this.result = o;
		// The sign bit marks a resumed call for the suspending method.
		this.flags |= 0x80000000;
		return this.viewModel.pollMatchUpdates(0L, this);
	}
}
