/*
 * A coroutine body that takes one WidgetModel and replaces the widget with the same id in a copy
 * of the HomeState widget list. It then pushes that list through reduceState wrapped in
 * HomeWidgetsUpdate. create stores the incoming widget in item, and invoke calls create and then
 * invokeSuspend. The repository must be a HomeViewModel with a HomeState, or the casts fail.
 */
package app.home.widgets;

import com.drametor.spl.home.screens.HomeViewModel;
import app.player.compose.ComponentsKt;
import app.flow.HomeState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import app.update.state.BaseViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class UpdateWidgetLambda extends lambda.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the widget passed to create; it stays null on an instance built directly by the
     * constructor.
     */
    public Object item;
    public final BaseWidgetRepository repository;

    public UpdateWidgetLambda(final BaseWidgetRepository sdPartnerDetailRespository, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = sdPartnerDetailRespository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        final UpdateWidgetLambda updateWidgetLambda = new UpdateWidgetLambda(repository, continuation);
        updateWidgetLambda.item = obj;
        return updateWidgetLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateWidgetLambda) create((WidgetModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ComponentsKt.throwIfFailure(obj);
        WidgetModel item = (WidgetModel) this.item;
        final BaseViewModel sdPartnerDetailRespository = this.repository;
        // Works on a mutable copy, so the list held by the current state is not changed in place.
        ArrayList mutableList = (java.util.ArrayList) CollectionsKt.toMutableList((Collection) ((HomeState) ((HomeViewModel) sdPartnerDetailRespository).getState()).widgetDataList);
        Iterator iterator = mutableList.iterator();
        // Index of the first widget whose id equals the item's id, or -1 when none matches. With
        // ids 5, 9, 9 and item id 9, the index is 1 and only that slot changes.
        int nextInt = 0;
        while (true) {
            if (!iterator.hasNext()) {
                nextInt = -1;
                break;
            }
            if (((WidgetModel) iterator.next()).getId() == item.getId()) {
                break;
            }
            nextInt++;
        }
        if (nextInt != -1) {
            mutableList.set(nextInt, item);
        }
        // reduceState runs even when no id matched, pushing an unchanged copy of the list.
        sdPartnerDetailRespository.reduceState(new HomeWidgetsUpdate(sdPartnerDetailRespository, mutableList));
        return Unit.INSTANCE;
    }
}
