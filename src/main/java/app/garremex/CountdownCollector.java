/*
 * Suspend lambda that feeds each CountdownTimes value it receives into the view model's state. A
 * call to invoke builds a fresh instance through create that holds the value, then runs its body
 * at once. The body wraps the value in a MultiActionLambda and hands it to reduceState, so the
 * change goes through the view model's reducer rather than a direct field write.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import app.functions.MultiActionLambda;
import app.player.compose.ComponentsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import peltavio.model.CountdownTimes;
import kotlin.Unit;

public final class CountdownCollector	extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object result;
	public final GarreMexViewModel viewModel;

	public CountdownCollector(final GarreMexViewModel viewModel, final Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		final CountdownCollector countdownCollector = new CountdownCollector(this.viewModel, continuation);
		// The received value is stored on the new instance because invokeSuspend gets only Unit as
		// its argument.
		countdownCollector.result = o;
		return countdownCollector;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// The cast fails with ClassCastException if the collected value is not a CountdownTimes;
		// invoke returns Unit whatever invokeSuspend returns.
		final CountdownCollector countdownCollector = (CountdownCollector)this.create((CountdownTimes)o, (Continuation)o2);
		final Unit unit = Unit.INSTANCE;
		countdownCollector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(o);
		final CountdownTimes result = (CountdownTimes)this.result;
		final MultiActionLambda multiActionLambda = new MultiActionLambda(result, 28);
		this.viewModel.reduceState(multiActionLambda);
		return Unit.INSTANCE;
	}
}
