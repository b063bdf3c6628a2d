/*
 * Holds one team's table row as nine nullable Integer counts: position, points, matches played,
 * won, drawn, lost, goals for, goals against and goal difference. The class is marked for kotlinx
 * serialization. The constructor keeps a given count only when that count's bit is set in a
 * presence mask, and stores null otherwise, so values passed for absent fields are dropped.
 * equals, hashCode and toString all cover the same nine fields in the same order, so objects that
 * compare equal also hash alike.
 */
package app.standings;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class TeamMatchesStatsDto {
    @NotNull
    public static final TeamMatchesStatsDtoCompanion Companion = new TeamMatchesStatsDtoCompanion();

    /**
     * Counts are boxed so that an absent field can stay null instead of becoming 0; a caller must
     * check for null before unboxing, since unboxing null throws a NullPointerException.
     */
    public final Integer drawn;

    public final Integer goalsAgainst;

    public final Integer goalsDifference;

    public final Integer goalsFor;

    public final Integer lost;

    public final Integer played;

    public final Integer points;

    public final Integer position;

    public final Integer won;

    // Each bit of seenFields marks a field present in the serialized form; absent fields stay null.
    public TeamMatchesStatsDto(int seenFields, Integer drawn, Integer goalsAgainst, Integer goalsDifference, Integer goalsFor, Integer lost, Integer played, Integer points, Integer position, Integer won) {
        // Bits follow field order, from 1 for drawn up to 0x100 for won. For example, seenFields
        // 0x61 (97) keeps drawn, played and points and nulls the other six even when values were
        // passed for them, while 0x1FF keeps all nine.
        if ((seenFields & 1) == 0) {
            this.drawn = null;
        } else {
            this.drawn = drawn;
        }
        if ((seenFields & 2) == 0) {
            this.goalsAgainst = null;
        } else {
            this.goalsAgainst = goalsAgainst;
        }
        if ((seenFields & 4) == 0) {
            this.goalsDifference = null;
        } else {
            this.goalsDifference = goalsDifference;
        }
        if ((seenFields & 8) == 0) {
            this.goalsFor = null;
        } else {
            this.goalsFor = goalsFor;
        }
        if ((seenFields & 0x10) == 0) {
            this.lost = null;
        } else {
            this.lost = lost;
        }
        if ((seenFields & 0x20) == 0) {
            this.played = null;
        } else {
            this.played = played;
        }
        if ((seenFields & 0x40) == 0) {
            this.points = null;
        } else {
            this.points = points;
        }
        if ((seenFields & 0x80) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((seenFields & 0x100) == 0) {
            this.won = null;
        } else {
            this.won = won;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMatchesStatsDto)) {
            return false;
        }
        TeamMatchesStatsDto teamMatchesStatsDto = (TeamMatchesStatsDto) obj;
        // All nine fields must match, and the && chain stops at the first mismatch; the order is
        // the same as in hashCode.
        return ObjectHelpers.equalsNullable(this.drawn, teamMatchesStatsDto.drawn) && ObjectHelpers.equalsNullable(this.goalsAgainst, teamMatchesStatsDto.goalsAgainst) && ObjectHelpers.equalsNullable(this.goalsDifference, teamMatchesStatsDto.goalsDifference) && ObjectHelpers.equalsNullable(this.goalsFor, teamMatchesStatsDto.goalsFor) && ObjectHelpers.equalsNullable(this.lost, teamMatchesStatsDto.lost) && ObjectHelpers.equalsNullable(this.played, teamMatchesStatsDto.played) && ObjectHelpers.equalsNullable(this.points, teamMatchesStatsDto.points) && ObjectHelpers.equalsNullable(this.position, teamMatchesStatsDto.position) && ObjectHelpers.equalsNullable(this.won, teamMatchesStatsDto.won);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier polynomial over the fields in declaration order, with null counting as 0
        // and int overflow wrapping silently. Only won is added without a final multiply, so won=5
        // alone gives 5, position=3 alone gives 93, and all nulls give 0.
        Integer drawn = this.drawn;
        int upToDrawn = (drawn == null ? 0 : drawn.hashCode()) * 31;
        Integer goalsAgainst = this.goalsAgainst;
        int upToGoalsAgainst = (upToDrawn + (goalsAgainst == null ? 0 : goalsAgainst.hashCode())) * 31;
        Integer goalsDifference = this.goalsDifference;
        int upToGoalsDifference = (upToGoalsAgainst + (goalsDifference == null ? 0 : goalsDifference.hashCode())) * 31;
        Integer goalsFor = this.goalsFor;
        int upToGoalsFor = (upToGoalsDifference + (goalsFor == null ? 0 : goalsFor.hashCode())) * 31;
        Integer lost = this.lost;
        int upToLost = (upToGoalsFor + (lost == null ? 0 : lost.hashCode())) * 31;
        Integer played = this.played;
        int upToPlayed = (upToLost + (played == null ? 0 : played.hashCode())) * 31;
        Integer points = this.points;
        int upToPoints = (upToPlayed + (points == null ? 0 : points.hashCode())) * 31;
        Integer position = this.position;
        int upToPosition = (upToPoints + (position == null ? 0 : position.hashCode())) * 31;
        Integer won = this.won;
        return upToPosition + (won != null ? won.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints an absent count as null, for example drawn=null.
        return "TeamMatchesStatsDto(drawn=" + this.drawn + ", goalsAgainst=" + this.goalsAgainst + ", goalsDifference=" + this.goalsDifference + ", goalsFor=" + this.goalsFor + ", lost=" + this.lost + ", played=" + this.played + ", points=" + this.points + ", position=" + this.position + ", won=" + this.won + ")";
    }
}
