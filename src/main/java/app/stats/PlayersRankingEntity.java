/*
 * An immutable page of ranked player statistics: a string label, its PageInfo and an ordered list
 * of RankedPlayerStatEntity rows. equals checks the label, then the paging data, then the list,
 * and returns false at the first mismatch. Because list comparison depends on order, a reordered
 * ranking is a different value. toString builds the prefix and passes it, with the list and the
 * closing parenthesis, to HashCombiner.finishToString.
 */
package app.stats;

import app.checks.ObjectHelpers;

import app.paging.PageInfo;

import hashing.HashCombiner;

public final class PlayersRankingEntity {

    public final java.lang.String entity;

    public final app.paging.PageInfo pageInfo;

    public final java.util.List<app.stats.RankedPlayerStatEntity> stats;

    public PlayersRankingEntity(@org.jetbrains.annotations.NotNull java.lang.String entity, @org.jetbrains.annotations.NotNull PageInfo pageInfo, @org.jetbrains.annotations.NotNull java.util.List<app.stats.RankedPlayerStatEntity> stats) {
        super();
        // The stats list goes through ObjectHelpers.checkParameterNotNull before the fields are
        // set.
        ObjectHelpers.checkParameterNotNull("stats", stats);
        this.entity = entity;
        this.pageInfo = pageInfo;
        this.stats = stats;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof PlayersRankingEntity)) {
            return false;
        }
        PlayersRankingEntity other = (PlayersRankingEntity) p0;
        if (!ObjectHelpers.equalsNullable(entity, other.entity)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(pageInfo, other.pageInfo)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(stats, other.stats)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31: hashes 1, 2 and 3 give (1 * 31 + 2) * 31 + 3
        // = 1026. Overflow wraps silently.
        int result = entity.hashCode() * 31;
        result = (pageInfo.hashCode() + result) * 31;
        return stats.hashCode() + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return HashCombiner.finishToString(new StringBuilder("PlayersRankingEntity(entity=").append(entity).append(", pageInfo=").append(pageInfo)
                .append(", stats="), stats, ")");
    }
}
