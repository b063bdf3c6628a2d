/*
 * An immutable pairing of a TeamEntity with its list of StatEntity values; equals and hashCode
 * cover both fields. equals compares the entity first and then the list. List equality depends on
 * order, so the same stats in another order make the entities unequal.
 */
package app.stats;

import app.checks.ObjectHelpers;

public final class TeamStatsEntity {

    public final app.model.team.TeamEntity entity;

    public final java.util.List<app.stats.StatEntity> stats;

    public TeamStatsEntity(@org.jetbrains.annotations.NotNull app.model.team.TeamEntity entity, @org.jetbrains.annotations.NotNull java.util.List<app.stats.StatEntity> stats) {
        super();
        // The stats argument goes through ObjectHelpers.checkParameterNotNull before the fields
        // are assigned.
        ObjectHelpers.checkParameterNotNull("stats", stats);
        this.entity = entity;
        this.stats = stats;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof TeamStatsEntity)) {
            return false;
        }
        TeamStatsEntity other = (TeamStatsEntity) p0;
        if (!ObjectHelpers.equalsNullable(entity, other.entity)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(stats, other.stats)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // An entity hash of 2 and a stats hash of 5 give 2 * 31 + 5 = 67. Overflow wraps in int
        // arithmetic.
        int result = entity.hashCode() * 31;
        return stats.hashCode() + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "TeamStatsEntity(entity=" + entity + ", stats=" + stats + ")";
    }
}
