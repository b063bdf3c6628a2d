/*
 * Wraps the list of rail events shown in the header, with EMPTY as a shared instance over an empty
 * list. Equality and hash delegate to the list, so two rails match only when they hold equal
 * events in the same order.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HeaderRailUiEntity {
    public static final HeaderRailUiEntity EMPTY = new HeaderRailUiEntity(CollectionsKt.emptyList());
    public final List events;

    public HeaderRailUiEntity(List events) {
        ObjectHelpers.checkParameterNotNull("events", events);
        // The list is kept as given, so later changes to it by the caller show through this
        // entity.
        this.events = events;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderRailUiEntity)) {
            return false;
        }
        HeaderRailUiEntity other = (HeaderRailUiEntity) o;
        if (!ObjectHelpers.equalsNullable(events, other.events)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return events.hashCode();
    }

    @Override
    public final String toString() {
        return "HeaderRailUiEntity(events=" + events + ")";
    }
}
