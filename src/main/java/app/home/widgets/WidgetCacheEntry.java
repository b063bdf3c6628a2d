/*
 * Pairs a WidgetFactory with the last WidgetModel it built. data stays null until resolveWidgets
 * fills it, and FilterWidgetsLambda throws if it reads it while null.
 */
package app.home.widgets;

import factory.WidgetFactory;

public final class WidgetCacheEntry implements CacheEntry {
    public WidgetModel data;
    public final WidgetFactory source;

    public WidgetCacheEntry(final WidgetFactory source) {
        this.source = source;
    }
}
