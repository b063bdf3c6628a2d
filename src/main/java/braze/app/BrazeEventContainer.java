/*
 * Holds a set of events and answers whether it was empty or includes a session start; equality and
 * hashing use only the set.
 */
package braze.app;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.checks.ObjectHelpers;

public final class BrazeEventContainer implements ContainerHolder {

    private final Set eventsList;
    private final boolean empty;

    public BrazeEventContainer(Set eventsList) {
        ObjectHelpers.checkParameterNotNull("eventsList", eventsList);
        this.eventsList = eventsList;
        // Emptiness is fixed here, so isEmpty reports the state at construction even if the set
        // changes later.
        this.empty = eventsList.isEmpty();
    }

    public final boolean containsSessionStart() {
        Set events = this.eventsList;
        // Every Set is a Collection, so this only tests non-emptiness; an empty set returns false.
        if (!(events instanceof Collection) || !events.isEmpty()) {
            Iterator iterator = events.iterator();

            do {
                if (!iterator.hasNext()) {
                    return false;
                }
            } while (((Event) iterator.next()).getType() != EventType.SESSION_START);

            return true;
        }

        return false;
    }

    public final Set getEventsList() {
        return eventsList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof BrazeEventContainer)) {
            return false;
        }

        BrazeEventContainer component = (BrazeEventContainer) other;

        if (!(ObjectHelpers.equalsNullable(eventsList, component.eventsList))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return eventsList.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return empty;
    }

    @Override
    public String toString() {
        return "BrazeEventContainer(eventsList=" + eventsList + ")";
    }

}
