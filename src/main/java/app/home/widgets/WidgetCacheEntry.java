package app.home.widgets;

import mappers.WidgetMapper;

public final class WidgetCacheEntry implements CacheEntry {
    /**
     * Null until resolveWidgets maps an entity into it. FilterWidgetsLambda treats a null here as
     * an error.
     */
    public WidgetModel data;
    public final WidgetMapper source;

    public WidgetCacheEntry(final WidgetMapper source) {
        this.source = source;
    }
}
