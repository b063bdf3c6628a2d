/*
 * Navigation effect carrying a match id; two instances are equal exactly when their ids match, and
 * the hash is Long.hashCode of that id.
 */
package app.matches;

public final class GoToGarreMex extends NavigationAction {
    public final long matchId;

    public GoToGarreMex(long j) {
        this.matchId = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToGarreMex)) {
            return false;
        }
        if (this.matchId == ((GoToGarreMex) obj).matchId) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.matchId);
    }

    public final String toString() {
        return "GoToGarreMex(matchId=" + this.matchId + ")";
    }
}
