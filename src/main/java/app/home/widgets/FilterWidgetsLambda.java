/*
 * A coroutine body that rebuilds the home widget list for a requested list of entities and returns
 * it. It keeps the widgets already in the HomeState whose id matches a requested entity, and
 * resolves the other entities through the repository's cache. It merges both groups and orders the
 * result like the request. Matching rests on WidgetModel.getId being the entity's hashCode. The
 * repository must be a HomeViewModel whose state is a HomeState, or the casts fail. create builds
 * a fresh copy per run, and invokeSuspend has no suspension point.
 */
package app.home.widgets;

import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;
import com.drametor.spl.home.screens.HomeViewModel;
import app.player.compose.ComponentsKt;
import app.flow.HomeState;
import app.checks.ObjectHelpers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class FilterWidgetsLambda extends lambda.SuspendLambda implements Function2<Object, Object, Object> {
    public final List widgets;
    public final BaseWidgetRepository repository;

    public FilterWidgetsLambda(final List list, final BaseWidgetRepository sdPartnerDetailRespository, final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.widgets = list;
        this.repository = sdPartnerDetailRespository;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation completion) {
        return new FilterWidgetsLambda(this.widgets, this.repository, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance through create and runs it at once, returning the
        // filtered list.
        return ((FilterWidgetsLambda) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result is a failure before any work is done.
        ComponentsKt.throwIfFailure(result);
        final List widgets = this.widgets;
        // Captures the requested hashes in request order; the last loop uses them to sort the
        // merged result.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(widgets, 10));
        final Iterator iterator = widgets.iterator();
        while (iterator.hasNext()) {
            arrayList.add(new Integer(((NamWidgetEntity) iterator.next()).hashCode()));
        }
        final BaseWidgetRepository sdPartnerDetailRespository = this.repository;
        final Iterable iterable = (Iterable) ((HomeState) ((HomeViewModel) sdPartnerDetailRespository).getState()).widgetDataList;
        // existing widgets that are still requested
        final ArrayList list = new ArrayList();
        for (final Object next : iterable) {
            final WidgetModel widgetModel = (WidgetModel) next;
            // With no requested entities, no existing widget can match, so none is kept.
            if (widgets instanceof Collection && ((Collection) widgets).isEmpty()) {
                continue;
            }
            // Linear scan, so cost grows with loaded widgets times requested entities.
            for (final Object entity : widgets) {
                if (((NamWidgetEntity) entity).hashCode() == widgetModel.getId()) {
                    list.add(next);
                    break;
                }
            }
        }
        // requested widgets that are not loaded yet
        final ArrayList list2 = new ArrayList<Object>();
        for (final Object next2 : widgets) {
            final NamWidgetEntity namWidgetEntity = (NamWidgetEntity)next2;
            // The state list is read again for each requested entity rather than reusing the
            // earlier iterable.
            final Iterable iterable2 = (Iterable) ((HomeState) ((HomeViewModel) sdPartnerDetailRespository).getState()).widgetDataList;
            lookup:
            {
                if (!(iterable2 instanceof Collection) || !((Collection)iterable2).isEmpty()) {
                    for (final Object next3 : iterable2) {
                        if (((WidgetModel) next3).getId() == namWidgetEntity.hashCode()) {
                            // Leaving the labelled block skips the add, so only entities with no
                            // loaded widget of the same id reach list2.
                            break lookup;
                        }
                    }
                }
                list2.add(next2);
            }
        }
        // Entities with no cache provider come back absent here and so never appear in the result.
        final ArrayList resolveWidgets = sdPartnerDetailRespository.resolveWidgets(list2);
        final ArrayList list3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(resolveWidgets, 10));
        final Iterator iterator5 = resolveWidgets.iterator();
        while (iterator5.hasNext()) {
            final WidgetModel data = ((WidgetCacheEntry) iterator5.next()).data;
            if (data == null) {
                // A resolved entry whose data was never set throws here; the following throw null
                // is never reached.
                ObjectHelpers.throwUninitialized("_data");
                throw null;
            }
            list3.add(data);
        }
        // Newly resolved widgets come first and kept ones after; on a duplicate id the later put
        // wins, so the kept widget replaces the new one.
        final ArrayList list4 = (java.util.ArrayList) CollectionsKt.plus(list3, list);
        final int capacity = kotlin.collections.MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list4, 10));
        // The map capacity is clamped to at least 16.
        final int capacity2 = (capacity < 16) ? 16 : capacity;
        final LinkedHashMap elements = new LinkedHashMap(capacity2);
        final Iterator iterator6 = list4.iterator();
        while (iterator6.hasNext()) {
            final WidgetModel widgetModel2 = (WidgetModel) iterator6.next();
            elements.put(new Integer(widgetModel2.getId()), widgetModel2);
        }
        // restore the order of the requested widgets
        final ArrayList list5 = new ArrayList();
        // Example: request A, B, C; state holds B; cache resolves only A. The map holds A and B,
        // so the result is A, B, with C dropped. A duplicated request entity yields its widget
        // twice.
        final Iterator iterator7 = arrayList.iterator();
        while (iterator7.hasNext()) {
            final WidgetModel widgetModel3 = (WidgetModel) elements.get(new Integer(((Number)iterator7.next()).intValue()));
            if (widgetModel3 != null) {
                list5.add(widgetModel3);
            }
        }
        return list5;
    }
}
