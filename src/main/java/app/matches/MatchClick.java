/*
 * Action raised when a match is clicked, identified only by its long id; equality compares ids.
 */
package app.matches;

import app.update.state.Action;

public final class MatchClick extends MatchAction implements Action {
    public final long matchId;

    public MatchClick(long j) {
        this.matchId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchClick)) {
            return false;
        }
        if (this.matchId == ((MatchClick) obj).matchId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Equal ids give equal hashes, which keeps the equals and hashCode rules consistent.
        return Long.hashCode(this.matchId);
    }

    public final String toString() {
        return "MatchClick(matchId=" + this.matchId + ")";
    }
}
