/*
 * Immutable state holding a loading flag, a list of club items and an optional error. The list is
 * required, while the error may be null. equals, hashCode and toString cover all three fields.
 */
package app.more;

import app.checks.ObjectHelpers;
import errors.ErrorType;
import hashing.HashCombiner;

import java.util.List;

public final class ClubsState {
    public final boolean isLoading;
    public final List<ClubItem> teams;
    public final ErrorType error;

    /**
     * Parameters arrive as (error, teams, isLoading), the reverse of field order. Only teams is
     * checked.
     */
    public ClubsState(ErrorType errorType, List<ClubItem> list, boolean z) {
        ObjectHelpers.checkParameterNotNull("teams", list);
        this.isLoading = z;
        this.teams = list;
        this.error = errorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClubsState)) {
            return false;
        }
        ClubsState clubsState = (ClubsState) obj;
        // isLoading is compared first. teams goes through equalsNullable, and error is compared by
        // reference.
        if (this.isLoading == clubsState.isLoading) {
            return ObjectHelpers.equalsNullable(this.teams, clubsState.teams) && this.error == clubsState.error;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isLoading) * 31;
        ErrorType errorType = this.error;
        // A null error adds 0, so the hash is still defined for error-free states.
        return HashCombiner.combineList(this.teams, hashCode, 31) + (errorType == null ? 0 : errorType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClubsState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", teams=");
        sb.append(this.teams);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
    }
}
