/*
 * Suspend lambda that, when run, reports the story view model's current index to its ad pixel
 * tracker as scroll progress if the page on screen holds ad content. invoke builds a fresh
 * instance bound to the same view model through create and runs its body at once, returning Unit;
 * the arguments it receives are not read beyond the casts.
 */
package app.stories;

import app.checks.ObjectHelpers;
import app.player.compose.ComponentsKt;
import blaze.models.BlazePlayableItem;
import blaze.type.AdContent;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import lambda.SuspendLambda;
import blaze.type.ContentModel;

public final class PageTrackingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StoryViewModel page;

    public PageTrackingAction(StoryViewModel row, Continuation continuation) {
        super(2, continuation);
        this.page = row;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new PageTrackingAction(this.page, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        PageTrackingAction pageTrackingAction = (PageTrackingAction) this.create((Pair)o, (Continuation)o2);
        Unit instance = Unit.INSTANCE;
        pageTrackingAction.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the lambda was resumed with a failure result, before any view model state is
        // read.
        ComponentsKt.throwIfFailure(o);
        final StoryViewModel page = this.page;
        ObjectHelpers.checkParameterNotNull("<this>", page);
        final int currentIndex = page.getCurrentIndex();
        final BlazePlayableItem currentPlayable = page.getCurrentPlayable();
        ContentModel type;
        if (currentPlayable == null) {
            type = null;
        }
        else {
            type = currentPlayable.type;
        }
        // instanceof is false for null, so a missing playable or non-ad content reports nothing.
        if (type instanceof AdContent) {
            page.adsProvider.onScrollProgress(currentIndex);
        }
        return Unit.INSTANCE;
    }
}
