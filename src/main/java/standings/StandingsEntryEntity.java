/*
 * Describes one team's row in a standings table: overall, home and away records, current and
 * starting position, recent form, annotations, ground, next match and team. Equality compares
 * every field, the hash mixes them in the same order, and toString lists them all. The two lists
 * must be non-null; every other object field may be null, since equals goes through equalsNullable
 * and hashCode through Objects.hashCode for them.
 */
package standings;

import app.checks.ObjectHelpers;

import app.entity.MatchEntity;

import app.model.GroundEntity;

import app.model.team.TeamEntity;

import hashing.HashCombiner;

import java.util.List;
import java.util.Objects;

public final class StandingsEntryEntity {
    public final List<StandingsEntryAnnotationEntity> annotations;
    public final TeamMatchesStatsEntity away;
    public final List<String> form;
    public final GroundEntity ground;
    public final TeamMatchesStatsEntity home;
    public final MatchEntity next;
    public final TeamMatchesStatsEntity overall;
    /**
     * position and startingPosition are plain ints with no range check, so zero or negative values
     * are stored as given.
     */
    public final int position;
    public final int startingPosition;
    public final TeamEntity team;

    public StandingsEntryEntity(List<StandingsEntryAnnotationEntity> annotations, TeamMatchesStatsEntity away, List<String> form, GroundEntity ground, TeamMatchesStatsEntity home, MatchEntity next, TeamMatchesStatsEntity overall, int position, int startingPosition, TeamEntity team) {
        // annotations must not be null because hashCode calls annotations.hashCode() directly;
        // form is checked the same way. Empty lists pass both checks.
        ObjectHelpers.checkParameterNotNull("annotations", annotations);
        ObjectHelpers.checkParameterNotNull("form", form);
        this.annotations = annotations;
        this.away = away;
        this.form = form;
        this.ground = ground;
        this.home = home;
        this.next = next;
        this.overall = overall;
        this.position = position;
        this.startingPosition = startingPosition;
        this.team = team;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsEntryEntity)) {
            return false;
        }
        StandingsEntryEntity other = (StandingsEntryEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.annotations, other.annotations)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.away, other.away)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.form, other.form)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.ground, other.ground)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.home, other.home)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.next, other.next)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.overall, other.overall)) {
            return false;
        }
        // The two ints are compared directly after the object fields, matching their place in the
        // declaration order.
        if (this.position != other.position) {
            return false;
        }
        if (this.startingPosition != other.startingPosition) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.team, other.team)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. The innermost term is annotations' hash times 31;
        // away, form, ground, home, next and overall are each added after the running value is
        // multiplied by 31. Then both positions go through hashInt, and team's hash is added last.
        // A null object field counts as 0 through Objects.hashCode.
        return Objects.hashCode(this.team) + HashCombiner.hashInt(this.startingPosition, HashCombiner.hashInt(this.position, (Objects.hashCode(this.overall) + (Objects.hashCode(this.next) + (Objects.hashCode(this.home) + (Objects.hashCode(this.ground) + HashCombiner.hashList(this.form, (Objects.hashCode(this.away) + (this.annotations.hashCode() * 31)) * 31, 31)) * 31) * 31) * 31) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "StandingsEntryEntity(annotations=" + this.annotations + ", away=" + this.away + ", form=" + this.form + ", ground=" + this.ground + ", home=" + this.home + ", next=" + this.next + ", overall=" + this.overall + ", position=" + this.position + ", startingPosition=" + this.startingPosition + ", team=" + this.team + ")";
    }
}
