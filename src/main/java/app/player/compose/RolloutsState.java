/*
 * Wraps the list of rollout assignments. Equality delegates to the list's equals, so both order
 * and elements count, and the hash is the list hash XORed with 1000003.
 */
package app.player.compose;

import java.util.List;

public final class RolloutsState extends RolloutsStateBase {
    public final List assignments;

    public RolloutsState(List assignments) {
        this.assignments = assignments;
    }

    public String toString() {
        return "RolloutsState{rolloutAssignments=" + this.assignments + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RolloutsStateBase) {
            RolloutsState that = (RolloutsState) o;
            return this.assignments.equals(that.assignments);
        }
        return false;
    }

    public int hashCode() {
        return (1 * 1000003) ^ this.assignments.hashCode();
    }
}
