/*
 * Immutable pairing of the trigger event that fired with the triggered action that failed for it;
 * both are required, and equality and hashing combine them in that order.
 */
package braze.app;

import app.checks.ObjectHelpers;

public final class TriggeredActionRetryEvent {

    private final TriggerEvent originalTriggerEvent;
    private final TriggeredAction failedTriggeredAction;

    public TriggeredActionRetryEvent(TriggerEvent originalTriggerEvent, TriggeredAction failedTriggeredAction) {
        ObjectHelpers.checkParameterNotNull("originalTriggerEvent", originalTriggerEvent);
        ObjectHelpers.checkParameterNotNull("failedTriggeredAction", failedTriggeredAction);
        this.originalTriggerEvent = originalTriggerEvent;
        // References are stored as given, so equality and hashing reflect whatever state these two
        // objects hold at the time of the call.
        this.failedTriggeredAction = failedTriggeredAction;
    }

    public final TriggerEvent getOriginalTriggerEvent() {
        return originalTriggerEvent;
    }

    public final TriggeredAction getFailedTriggeredAction() {
        return failedTriggeredAction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof TriggeredActionRetryEvent)) {
            return false;
        }

        TriggeredActionRetryEvent component = (TriggeredActionRetryEvent) other;

        if (!(ObjectHelpers.equalsNullable(originalTriggerEvent, component.originalTriggerEvent))) {
            return false;
        }
        if (!(ObjectHelpers.equalsNullable(failedTriggeredAction, component.failedTriggeredAction))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Order matters: the trigger event's hash is scaled by 31 before the action's is added, so
        // hashes 1 and 2 give 1*31+2 = 33, while swapping them would give 2*31+1 = 63.
        int result = originalTriggerEvent.hashCode() * 31;
        result += failedTriggeredAction.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TriggeredActionRetryEvent(originalTriggerEvent=" + originalTriggerEvent + ", failedTriggeredAction=" + failedTriggeredAction + ")";
    }

}
