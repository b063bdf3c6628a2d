/*
 * Holds one team's penalty shootout: the list of penalties, the team's shootout score and the team
 * id. The list is stored as given, not copied, so changes made through another reference to it
 * show up here and in equals and hashCode.
 */
package app.entity;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;

import java.util.List;

public final class PenaltyShootoutEntity {
    public final List penalties;
    public final int score;
    public final long teamId;

    public PenaltyShootoutEntity(List penalties, int score, long teamId) {
        // Only penalties is checked; score and teamId are primitives and cannot be null.
        ObjectHelpers.checkParameterNotNull("penalties", penalties);
        this.penalties = penalties;
        this.score = score;
        this.teamId = teamId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PenaltyShootoutEntity)) {
            return false;
        }
        PenaltyShootoutEntity penaltyShootoutEntity = (PenaltyShootoutEntity) obj;
        return ObjectHelpers.equalsNullable(this.penalties, penaltyShootoutEntity.penalties) && this.score == penaltyShootoutEntity.score && this.teamId == penaltyShootoutEntity.teamId;
    }

    @Override
    public int hashCode() {
        // penalties.hashCode() is called directly and relies on the constructor's check. score is
        // folded in next, and teamId is added last.
        return Long.hashCode(this.teamId) + HashCombiner.hashInt(this.score, this.penalties.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return ArgCheck.finish(new StringBuilder("PenaltyShootoutEntity(penalties=").append(this.penalties).append(", score=").append(this.score).append(", teamId="), this.teamId, ")");
    }
}
