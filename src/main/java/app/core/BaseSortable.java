/*
 * Pins getSortOrder to 9 for every subclass, which cannot override it.
 */
package app.core;

import views.ViewFinder;

public abstract class BaseSortable extends ViewFinder {
    @Override
    public final int getSortOrder() {
        return 9;
    }
}
