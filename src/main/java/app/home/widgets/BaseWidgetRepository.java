/*
 * Turns a list of widget entities into cache entries by looking up each entity's identifier in a
 * map of providers. Each entry that is found gets data built from the entity by its factory, and
 * entities that do not resolve are dropped. FilterWidgetsLambda calls resolveWidgets for entities
 * that have no loaded widget yet.
 */
package app.home.widgets;

import app.clientconfig.DispatcherProvider2;
import com.pl.library.cms.nam.domain.entity.NamWidgetEntity;
import app.checks.ObjectHelpers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.update.state.BaseViewModel;

public abstract class BaseWidgetRepository extends BaseViewModel {
    public kotlinx.coroutines.Job widgetsJob;
    /**
     * Keyed by entity identifier. Each value is cast to javax.inject.Provider, and what it returns
     * is cast to WidgetCacheEntry, so any other type fails with ClassCastException.
     */
    public final Map cache;
    public final DispatcherProvider2 dispatcherProvider;

    public BaseWidgetRepository(final com.google.common.collect.ImmutableMap cache, final DispatcherProvider2 dispatcherProvider) {
        ObjectHelpers.checkParameterNotNull("dispatcherProvider", dispatcherProvider);
        this.cache = cache;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Output keeps input order. For each hit, createData runs again and its result overwrites the
     * data field of whichever entry the provider returned.
     */
    public final ArrayList resolveWidgets(final List list) {
        final Iterable iterable = (Iterable)list;
        final ArrayList list2 = new ArrayList<Object>();
        for (final Object next : iterable) {
            final NamWidgetEntity namWidgetEntity = (NamWidgetEntity)next;
            CacheEntry entry;
            final javax.inject.Provider widgetProvider = (javax.inject.Provider)this.cache.get(namWidgetEntity.getIdentifier());
            if (widgetProvider != null && (entry = (CacheEntry) widgetProvider.get()) != null) {
                final WidgetCacheEntry widgetCacheEntry = (WidgetCacheEntry)entry;
                widgetCacheEntry.data = widgetCacheEntry.source.createData(namWidgetEntity);
            }
            else {
                entry = null;
            }
            if (entry == null) {
                continue;
            }
            list2.add(entry);
        }
        return list2;
    }
}
