package app.widget;

import hashing.HashCombiner;

import app.checks.ObjectHelpers;

import java.util.List;

/**
 * Widget state holding the loaded items; equality, hash and text all follow the list, so two
 * states with equal lists are equal.
 */
public final class LoadedState extends WidgetState {

    /**
     * Represents the items for the loaded state of a widget event.
     */
    public final List items;

    /**
     * Creates a new loaded state with the specified items.
     *
     * @param items The list of items for the loaded state.
     */
    public LoadedState(List items) {
        super();
        ObjectHelpers.checkParameterNotNull("items", items);
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState otherItems = (LoadedState) other;
        if (!ObjectHelpers.equalsNullable(this.items, otherItems.items)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The list is kept as given, so changing it later changes this hash.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("Loaded(items="), this.items, ')');
    }
}
