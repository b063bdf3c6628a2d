/*
 * MatchAction asking for a season change by long id; equal ids mean equal actions, and the hash is
 * Long.hashCode of that id.
 */
package app.matches;

public final class SwitchSeason extends MatchAction {
    public final long newSeason;

    public SwitchSeason(long j) {
        this.newSeason = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
           return true;
        }
        if (!(obj instanceof SwitchSeason)) {
           return false;
        }
        if (this.newSeason == ((SwitchSeason) obj).newSeason) {
           return true;
        }
        return false;
    }

    public final int hashCode() {
        return Long.hashCode(this.newSeason);
    }

    public final String toString() {
        return "SwitchSeason(newSeason=" + this.newSeason + ")";
    }
}
