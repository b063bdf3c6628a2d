/*
 * Wraps a required list of triggered actions received together, with equality, hashing and text
 * output taken from that list.
 */
package braze.app;

import java.util.List;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class TriggeredActionsReceivedEvent {

    private final List triggeredActions;

    public TriggeredActionsReceivedEvent(List triggeredActions) {
        ObjectHelpers.checkParameterNotNull("triggeredActions", triggeredActions);
        // The list reference is kept, not copied, so changes made through it elsewhere show up in
        // getTriggeredActions, equals and hashCode.
        this.triggeredActions = triggeredActions;
    }

    public final List getTriggeredActions() {
        return triggeredActions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TriggeredActionsReceivedEvent)) {
            return false;
        }

        TriggeredActionsReceivedEvent component = (TriggeredActionsReceivedEvent) other;

        if (!(ObjectHelpers.equalsNullable(triggeredActions, component.triggeredActions))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // List hashing and equality depend on element order, so the same actions in a different
        // order make an unequal event.
        return triggeredActions.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendAndClose(new StringBuilder("TriggeredActionsReceivedEvent(triggeredActions="), triggeredActions, ')');
    }

}
