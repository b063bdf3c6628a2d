/*
 * Holds one team's result counts (wins, home wins and away wins) together with its team, and any
 * of these may be null. The constructor keeps an argument only when that argument's bit in the
 * presence mask is set; otherwise the field is null. equals, hashCode and toString all work over
 * the same four fields.
 */
package app.match;

import app.team.TeamDto;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TeamResultDto {

    /**
     * Created once in the static block and shared by all callers.
     */
    @NotNull
    public static final TeamResultDtoCompanion Companion;
    public final Integer awayWins;
    public final Integer homeWins;
    public final TeamDto team;
    public final Integer wins;

    static {
        Companion = new TeamResultDtoCompanion();
    }

    /**
     * The bits are 1 for wins, 2 for homeWins, 4 for awayWins and 8 for team. Example: seenFields
     * 5 keeps wins and awayWins, and sets homeWins and team to null whatever values were passed.
     */
    public TeamResultDto(final int seenFields, final Integer wins, final Integer homeWins, final Integer awayWins, final TeamDto team) {
        // Fields whose bit is not set were absent from the input and stay null.
        if ((seenFields & 1) == 0) {
            this.wins = null;
        }
        else {
            this.wins = wins;
        }
        if ((seenFields & 2) == 0) {
            this.homeWins = null;
        }
        else {
            this.homeWins = homeWins;
        }
        if ((seenFields & 4) == 0) {
            this.awayWins = null;
        }
        else {
            this.awayWins = awayWins;
        }
        if ((seenFields & 8) == 0) {
            this.team = null;
        }
        else {
            this.team = team;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Otherwise the four fields
        // are compared in turn.
        if (!(obj instanceof TeamResultDto)) {
            return false;
        }
        final TeamResultDto teamResultDto = (TeamResultDto)obj;
        return ObjectHelpers.equalsNullable(this.wins, teamResultDto.wins) && ObjectHelpers.equalsNullable(this.homeWins, teamResultDto.homeWins) && ObjectHelpers.equalsNullable(this.awayWins, teamResultDto.awayWins) && ObjectHelpers.equalsNullable(this.team, teamResultDto.team);
    }

    @Override
    public final int hashCode() {
        final Integer wins = this.wins;
        int hashCode = 0;
        int hashCode2;
        if (wins != null) {
            hashCode2 = wins.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        final Integer homeWins = this.homeWins;
        int hashCode3;
        if (homeWins != null) {
            hashCode3 = homeWins.hashCode();
        }
        else {
            hashCode3 = 0;
        }
        final Integer awayWins = this.awayWins;
        int hashCode4;
        if (awayWins != null) {
            hashCode4 = awayWins.hashCode();
        }
        else {
            hashCode4 = 0;
        }
        final TeamDto team = this.team;
        if (team != null) {
            hashCode = team.hashCode();
        }
        // A null field counts as 0. Example: wins 2 with every other field null gives
        // ((2*31+0)*31+0)*31+0 = 59582.
        return ((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Null fields print as the word null, as in TeamResultDto(wins=2, homeWins=null,
        // awayWins=null, team=null).
        sb.append("TeamResultDto(wins=");
        sb.append(this.wins);
        sb.append(", homeWins=");
        sb.append(this.homeWins);
        sb.append(", awayWins=");
        sb.append(this.awayWins);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(")");
        return sb.toString();
    }
}
