/*
 * Holds a player's aggregate appearance, substitute-appearance and goal counts together with a raw
 * list of details. equals, hashCode and toString all cover those four fields.
 */
package app.player.entity;

import app.checks.ObjectHelpers;

import app.state.StringFormat;

import hashing.HashCombiner;

import java.util.List;

public final class PlayerHistoryEntity {
    public final int appearances;
    public final int appearancesAsSub;
    public final List details;
    public final int goals;

    /**
     * Argument order differs from field order: goals comes third and details last. details is
     * passed to ObjectHelpers.checkParameterNotNull under the name "details" before any field is
     * set, and the list is stored as given.
     */
    public PlayerHistoryEntity(int appearances, int appearancesAsSub, int goals, List details) {
        ObjectHelpers.checkParameterNotNull("details", details);
        this.appearances = appearances;
        this.appearancesAsSub = appearancesAsSub;
        this.details = details;
        this.goals = goals;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerHistoryEntity)) {
            return false;
        }
        PlayerHistoryEntity entity = (PlayerHistoryEntity) other;
        if (this.appearances != entity.appearances || this.appearancesAsSub != entity.appearancesAsSub || !ObjectHelpers.equalsNullable(this.details, entity.details) || this.goals != entity.goals) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For 10 appearances the seed is 10 * 31 = 310, since Integer.hashCode returns the value
        // itself; goals is added at the end without scaling.
        int result = Integer.hashCode(this.appearances) * 31;
        int result2 = HashCombiner.combineInt(this.appearancesAsSub, result, 31);
        int result3 = HashCombiner.combineList(this.details, result2, 31);
        return Integer.hashCode(this.goals) + result3;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("PlayerHistoryEntity(appearances=").append(this.appearances).append(", appearancesAsSub=").append(this.appearancesAsSub).append(", details=").append(this.details).append(", goals=");
        return StringFormat.closeWith(append, this.goals, ")");
    }
}
