/*
 * Holds a team's win counts (total, at home and away) together with the team. Fields are final and
 * set once. equals compares all four, and hashCode folds wins, homeWins and awayWins in that order
 * before adding the team's hash.
 */
package app.entity;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;
import app.model.team.TeamEntity;

public final class TeamResultEntity {
    public final int awayWins;
    public final TeamEntity team;
    public final int homeWins;
    public final int wins;

    /**
     * The parameter order is wins, homeWins, awayWins, team, which differs from the field
     * declaration order, so callers must follow this order and not the fields'.
     */
    public TeamResultEntity(int wins, int homeWins, int awayWins, TeamEntity team) {
        this.wins = wins;
        this.homeWins = homeWins;
        this.awayWins = awayWins;
        this.team = team;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamResultEntity)) {
            return false;
        }
        TeamResultEntity teamResultEntity = (TeamResultEntity) obj;
        return this.wins == teamResultEntity.wins && this.homeWins == teamResultEntity.homeWins && this.awayWins == teamResultEntity.awayWins && ObjectHelpers.equalsNullable(this.team, teamResultEntity.team);
    }

    @Override
    public int hashCode() {
        // A null team adds 0.
        return (this.team == null ? 0 : this.team.hashCode()) + HashCombiner.hashInt(this.awayWins, HashCombiner.hashInt(this.homeWins, Integer.hashCode(this.wins) * 31, 31), 31);
    }

    @Override
    public String toString() {
        return "TeamResultEntity(wins=" + this.wins + ", homeWins=" + this.homeWins + ", awayWins=" + this.awayWins + ", team=" + this.team + ")";
    }
}
