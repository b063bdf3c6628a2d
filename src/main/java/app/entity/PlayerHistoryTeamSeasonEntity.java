/*
 * Holds a player's totals for one team season: appearances, substitute appearances, goals, the
 * season id and name, plus a per-competition breakdown list. Fields are final and set once, and
 * the competitions list is stored as given. equals compares all six fields, and hashCode folds
 * them in declaration order, with appearances first and seasonName last.
 */
package app.entity;

import app.blaze.ArgCheck;
import app.checks.ObjectHelpers;
import hashing.HashCombiner;

import java.util.List;

public final class PlayerHistoryTeamSeasonEntity {
    public final int appearances;
    public final int appearancesAsSub;
    /**
     * Raw List whose element type this class never checks. It may be null: equals uses
     * equalsNullable and hashCode counts a null list as 0.
     */
    public final List competitions;
    public final int goalsScored;
    public final long seasonId;
    public final String seasonName;

    public PlayerHistoryTeamSeasonEntity(int appearances, int appearancesAsSub, List competitions, int goalsScored, long seasonId, String seasonName) {
        this.appearances = appearances;
        this.appearancesAsSub = appearancesAsSub;
        this.competitions = competitions;
        this.goalsScored = goalsScored;
        this.seasonId = seasonId;
        this.seasonName = seasonName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerHistoryTeamSeasonEntity)) {
            return false;
        }
        PlayerHistoryTeamSeasonEntity playerHistoryTeamSeasonEntity = (PlayerHistoryTeamSeasonEntity) obj;
        return this.appearances == playerHistoryTeamSeasonEntity.appearances && this.appearancesAsSub == playerHistoryTeamSeasonEntity.appearancesAsSub && ObjectHelpers.equalsNullable(this.competitions, playerHistoryTeamSeasonEntity.competitions) && this.goalsScored == playerHistoryTeamSeasonEntity.goalsScored && this.seasonId == playerHistoryTeamSeasonEntity.seasonId && ObjectHelpers.equalsNullable(this.seasonName, playerHistoryTeamSeasonEntity.seasonName);
    }

    @Override
    public int hashCode() {
        // seasonName.hashCode() is called directly, so hashing needs a non-null season name, while
        // a null competitions list contributes 0.
        return this.seasonName.hashCode() + ArgCheck.hashLong(this.seasonId, HashCombiner.hashInt(this.goalsScored, 31 * (HashCombiner.hashInt(this.appearancesAsSub, Integer.hashCode(this.appearances) * 31, 31) + (this.competitions == null ? 0 : this.competitions.hashCode())), 31), 31);
    }

    @Override
    public String toString() {
        return HashCombiner.finish(new StringBuilder("PlayerHistoryTeamSeasonEntity(appearances=").append(this.appearances).append(", appearancesAsSub=").append(this.appearancesAsSub).append(", competitions=").append(this.competitions).append(", goalsScored=").append(this.goalsScored).append(", seasonId=").append(this.seasonId).append(", seasonName="), this.seasonName, ")");
    }
}
