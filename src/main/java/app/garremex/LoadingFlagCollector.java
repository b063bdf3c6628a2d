/*
 * Suspend lambda that copies each Boolean it collects into the view model's isExpanded field, with
 * no reducer involved. invoke unboxes the value, builds a fresh instance through create that
 * stores it, runs the body at once and returns Unit. The field ends up holding the last value
 * processed.
 */
package app.garremex;

import com.drametor.spl.match_centre.screens.GarreMexViewModel;
import app.player.compose.ComponentsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import lambda.SuspendLambda;
import kotlin.Unit;

public final class LoadingFlagCollector	extends SuspendLambda implements Function2<Object, Object, Object> {
	public boolean value;
	public final GarreMexViewModel viewModel;

	public LoadingFlagCollector(final GarreMexViewModel viewModel, final Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
	}

	@Override
	public final Continuation create(final Object o, final Continuation continuation) {
		final LoadingFlagCollector loadingFlagCollector = new LoadingFlagCollector(this.viewModel, continuation);
		loadingFlagCollector.value = (Boolean)o;
		return loadingFlagCollector;
	}

	@Override
	public final Object invoke(final Object o, final Object o2) {
		// Unboxing here throws NullPointerException if a null reaches the lambda.
		final boolean booleanValue = (Boolean)o;
		final LoadingFlagCollector loadingFlagCollector = (LoadingFlagCollector)this.create(Boolean.valueOf(booleanValue), (Continuation)o2);
		final Unit unit = Unit.INSTANCE;
		loadingFlagCollector.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(final Object o) {
		final Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		ComponentsKt.throwIfFailure(o);
		final boolean value = this.value;
		// The field is written directly rather than through reduceState, so no state copy is made
		// here.
		this.viewModel.isExpanded = value;
		return Unit.INSTANCE;
	}
}
