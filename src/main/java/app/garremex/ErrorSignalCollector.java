/*
 * Suspend lambda that reacts to each Event it collects. Events not yet marked handled make the
 * view model reduce its state with NoActionLambda.ERROR_SIGNAL, and handled ones are ignored.
 * invoke builds a fresh instance through create that holds the event, runs its body immediately
 * and returns Unit.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import app.player.compose.ComponentsKt;
import app.update.state.Event;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.Unit;

public final class ErrorSignalCollector	extends SuspendLambda implements Function2<Object, Object, Object> {
	public Object event;
	public final GarreMexViewModel viewModel;

	public ErrorSignalCollector(final GarreMexViewModel viewModel, final Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		final ErrorSignalCollector errorSignalCollector = new ErrorSignalCollector(this.viewModel, continuation);
		// The event is kept on the new instance because invokeSuspend receives only Unit.
		errorSignalCollector.event = o;
		return errorSignalCollector;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// The cast to Event fails with ClassCastException for any other value type.
		final ErrorSignalCollector errorSignalCollector = (ErrorSignalCollector)this.create((Event)o, (Continuation)o2);
		final Unit unit = Unit.INSTANCE;
		errorSignalCollector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(o);
		if (!((Event)this.event).handled) {
			final NoActionLambda reducer = NoActionLambda.ERROR_SIGNAL;
			this.viewModel.reduceState(reducer);
		}
		return Unit.INSTANCE;
	}
}
