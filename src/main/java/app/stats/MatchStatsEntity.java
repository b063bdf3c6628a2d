/*
 * An immutable wrapper around a map from string keys to MatchStat values; equals, hashCode and
 * toString all delegate to the map. Map equality and hashing ignore iteration order, so two maps
 * with the same entries, built in different orders, give equal entities with equal hashes. The map
 * is stored without copying, so later changes to it show through this entity.
 */
package app.stats;

import app.checks.ObjectHelpers;

public final class MatchStatsEntity {

    public final java.util.Map<java.lang.String, app.stats.MatchStat> stats;

    public MatchStatsEntity(@org.jetbrains.annotations.NotNull java.util.Map<java.lang.String, app.stats.MatchStat> stats) {
        super();
        this.stats = stats;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof MatchStatsEntity)) {
            return false;
        }
        MatchStatsEntity other = (MatchStatsEntity) p0;
        if (!ObjectHelpers.equalsNullable(stats, other.stats)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        return stats.hashCode();
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "MatchStatsEntity(stats=" + stats + ")";
    }
}
