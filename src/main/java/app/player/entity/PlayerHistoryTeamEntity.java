/*
 * Describes one spell of a player at a team: counts of appearances, substitute appearances and
 * goals, join and leave dates, a loan flag, the season and the team. equals, hashCode and toString
 * all cover the same eight fields in the same order.
 */
package app.player.entity;

import app.model.SdpDateEntity;
import app.entity.PlayerHistoryTeamSeasonEntity;
import app.model.team.TeamEntity;

import app.checks.ObjectHelpers;

import app.blaze.ArgCheck;

import hashing.HashCombiner;

public final class PlayerHistoryTeamEntity {
    public final int appearances;
    public final int appearancesAsSub;
    public final int goalsScored;
    public final SdpDateEntity joinDate;
    public final SdpDateEntity leaveDate;
    public final boolean loan;
    public final PlayerHistoryTeamSeasonEntity season;
    public final TeamEntity team;

    /**
     * Stores each argument unchanged; no argument is checked, including the object references.
     */
    public PlayerHistoryTeamEntity(
            int appearances,
            int appearancesAsSub,
            int goalsScored,
            SdpDateEntity joinDate,
            SdpDateEntity leaveDate,
            boolean loan,
            PlayerHistoryTeamSeasonEntity season,
            TeamEntity team
    ) {
        this.appearances = appearances;
        this.appearancesAsSub = appearancesAsSub;
        this.goalsScored = goalsScored;
        this.joinDate = joinDate;
        this.leaveDate = leaveDate;
        this.loan = loan;
        this.season = season;
        this.team = team;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerHistoryTeamEntity)) {
            return false;
        }
        PlayerHistoryTeamEntity entity = (PlayerHistoryTeamEntity) other;
        // Written as a positive chain: the result is true only if every primitive matches and
        // every object field is equal under ObjectHelpers.equalsNullable, and otherwise it falls
        // through to false.
        if (this.appearances == entity.appearances && this.appearancesAsSub == entity.appearancesAsSub && this.goalsScored == entity.goalsScored && ObjectHelpers.equalsNullable(this.joinDate, entity.joinDate) && ObjectHelpers.equalsNullable(this.leaveDate, entity.leaveDate) && this.loan == entity.loan && ObjectHelpers.equalsNullable(this.season, entity.season) && ObjectHelpers.equalsNullable(this.team, entity.team)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from appearances: 3 appearances gives 3 * 31 = 93. Each later field is then
        // folded in with a multiply by 31, except team, which is added last.
        int hash = Integer.hashCode(this.appearances) * 31;
        int hash2 = HashCombiner.combineInt(this.appearancesAsSub, hash, 31);
        int hash3 = HashCombiner.combineInt(this.goalsScored, hash2, 31);
        // The date, season and team fields call hashCode directly, with no null branch.
        int hash4 = (this.joinDate.hashCode() + hash3) * 31;
        int hash5 = (this.leaveDate.hashCode() + hash4) * 31;
        // The boolean loan flag goes through ArgCheck.combineBoolean rather than a HashCombiner
        // helper.
        int hash6 = ArgCheck.combineBoolean(this.loan, hash5, 31);
        int hash7 = (this.season.hashCode() + hash6) * 31;
        return this.team.hashCode() + hash7;
    }

    @Override
    public final String toString() {
        return "PlayerHistoryTeamEntity(appearances=" + this.appearances + ", appearancesAsSub=" + this.appearancesAsSub + ", goalsScored=" + this.goalsScored + ", joinDate=" + this.joinDate + ", leaveDate=" + this.leaveDate + ", loan=" + this.loan + ", season=" + this.season + ", team=" + this.team + ')';
    }
}
