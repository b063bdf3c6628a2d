/*
 * Immutable value pairing an interaction id with a response id, both required at construction;
 * equality, hashing and text output all derive from just these two strings.
 */
package braze;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

public final class UserActivityInteraction {

    public final String interactionId;
    public final String responseId;

    public UserActivityInteraction(
            String interactionId,
            String responseId) {
        // Both ids are checked before any field is set, and hashCode later dereferences them
        // directly, so it relies on these checks keeping them non-null.
        ObjectHelpers.checkParameterNotNull("interactionId", interactionId);
        ObjectHelpers.checkParameterNotNull("responseId", responseId);

        this.interactionId = interactionId;
        this.responseId = responseId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof UserActivityInteraction)) {
            return false;
        }

        UserActivityInteraction component = (UserActivityInteraction) other;

        if (!(ObjectHelpers.equalsNullable(interactionId, component.interactionId))) {
            return false;
        }
        if (!(ObjectHelpers.equalsNullable(responseId, component.responseId))) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example: interactionId "a" (hash 97) and responseId "b" (hash 98) give 97*31+98 = 3105;
        // int overflow simply wraps.
        int result = interactionId.hashCode() * 31;
        result += responseId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringFormat.appendClosing(
                new StringBuilder().append("UserActivityInteraction(interactionId=").append(interactionId).append(", responseId="), responseId, ')');
    }

}
