/*
 * Holds a player's totals in one competition within a season: appearances, appearances as a
 * substitute and goals, tied to a season. All four fields are final and set in the constructor.
 * equals compares them all, and hashCode folds them in declaration order, with appearances first
 * and goalsScored added last.
 */
package app.entity;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.season.SeasonEntity;
import app.state.StringFormat;

public final class PlayerHistoryTeamSeasonCompetitionEntity {
    public final int appearances;
    public final int appearancesAsSub;
    public final SeasonEntity season;
    public final int goalsScored;

    public PlayerHistoryTeamSeasonCompetitionEntity(int appearances, int appearancesAsSub, SeasonEntity season, int goalsScored) {
        this.appearances = appearances;
        this.appearancesAsSub = appearancesAsSub;
        this.season = season;
        this.goalsScored = goalsScored;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerHistoryTeamSeasonCompetitionEntity)) {
            return false;
        }
        PlayerHistoryTeamSeasonCompetitionEntity playerHistoryTeamSeasonCompetitionEntity = (PlayerHistoryTeamSeasonCompetitionEntity) obj;
        return this.appearances == playerHistoryTeamSeasonCompetitionEntity.appearances && this.appearancesAsSub == playerHistoryTeamSeasonCompetitionEntity.appearancesAsSub && ObjectHelpers.equalsNullable(this.season, playerHistoryTeamSeasonCompetitionEntity.season) && this.goalsScored == playerHistoryTeamSeasonCompetitionEntity.goalsScored;
    }

    @Override
    public int hashCode() {
        // season.hashCode() is called directly, so hashing needs a non-null season.
        return Integer.hashCode(this.goalsScored) + 31 * (this.season.hashCode() + HashCombiner.hashInt(this.appearancesAsSub, Integer.hashCode(this.appearances) * 31, 31));
    }

    @Override
    public String toString() {
        // Fields print in declaration order. goalsScored and the closing parenthesis are handed to
        // StringFormat.finish instead of being appended.
        return StringFormat.finish(new StringBuilder("PlayerHistoryTeamSeasonCompetitionEntity(appearances=").append(this.appearances).append(", appearancesAsSub=").append(this.appearancesAsSub).append(", season=").append(this.season).append(", goalsScored="), this.goalsScored, ")");
    }
}
