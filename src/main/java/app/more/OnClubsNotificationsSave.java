/*
 * Clubs event, also typed as an Action, carrying the list of updated team ids. The list is kept as
 * passed, so later changes to the caller's list show through.
 */
package app.more;

import app.checks.ObjectHelpers;
import app.update.state.Action;

import java.util.List;

public final class OnClubsNotificationsSave extends ClubsEvent implements Action {
    public final List updatedTeamIds;

    /**
     * Only null is rejected here; an empty list is accepted.
     */
    public OnClubsNotificationsSave(List list) {
        ObjectHelpers.checkParameterNotNull("updatedTeamIds", list);
        this.updatedTeamIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnClubsNotificationsSave)) {
            return false;
        }
        // Equality follows the lists' own equals, so the same ids in a different order make the
        // two events unequal.
        return ObjectHelpers.equalsNullable(this.updatedTeamIds, ((OnClubsNotificationsSave) obj).updatedTeamIds);
    }

    @Override
    public final int hashCode() {
        return this.updatedTeamIds.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnClubsNotificationsSave(updatedTeamIds=");
        sb.append(this.updatedTeamIds);
        sb.append(")");
        return sb.toString();
    }
}
