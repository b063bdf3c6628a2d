/*
 * Holds one row of a standings table: the team, its position and starting position, overall, home
 * and away stats, a form list, a ground, the next match and a list of annotations, each of which
 * may be null. Instances are built through a mask constructor that keeps an argument only when its
 * bit is set. equals, hashCode and toString all walk the ten fields in the same declaration order.
 * The static block creates the companion and fills childSerializers, where only the two list
 * fields, annotations and form, get a serializer.
 */
package app.standings;

import app.match.MatchDto;
import app.match.MatchDtoSerializer;
import app.response.common.GroundDto;
import app.team.TeamDto;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StandingsEntryDto {
    @NotNull
    public static final StandingsEntryDtoCompanion Companion;
    /**
     * Slots follow the field order used by the constructor mask. Slot 0 serializes annotations as
     * a list of StandingsEntryAnnotationDto items and slot 2 serializes form as a list of MatchDto
     * items; the other eight slots are null.
     */
    public static final KSerializer[] childSerializers;
    public final List annotations;
    public final TeamMatchesStatsDto away;
    /**
     * Items are MatchDto values, since slot 2 of childSerializers uses MatchDtoSerializer for each
     * element.
     */
    public final List form;
    public final GroundDto ground;
    public final TeamMatchesStatsDto home;
    public final MatchDto next;
    public final TeamMatchesStatsDto overall;
    public final Integer position;
    public final Integer startingPosition;
    public final TeamDto team;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsEntryDto)) {
            return false;
        }
        StandingsEntryDto standingsEntryDto = (StandingsEntryDto) obj;
        // Compares fields with ObjectHelpers.equalsNullable in declaration order and returns false
        // at the first pair it reports unequal. Two entries whose ten fields are all null
        // therefore compare equal.
        return !ObjectHelpers.equalsNullable(this.annotations, standingsEntryDto.annotations) ? false : !ObjectHelpers.equalsNullable(this.away, standingsEntryDto.away) ? false : !ObjectHelpers.equalsNullable(this.form, standingsEntryDto.form) ? false : !ObjectHelpers.equalsNullable(this.ground, standingsEntryDto.ground) ? false : !ObjectHelpers.equalsNullable(this.home, standingsEntryDto.home) ? false : !ObjectHelpers.equalsNullable(this.next, standingsEntryDto.next) ? false : !ObjectHelpers.equalsNullable(this.overall, standingsEntryDto.overall) ? false : !ObjectHelpers.equalsNullable(this.position, standingsEntryDto.position) ? false : !ObjectHelpers.equalsNullable(this.startingPosition, standingsEntryDto.startingPosition) ? false : ObjectHelpers.equalsNullable(this.team, standingsEntryDto.team);
    }

    @Override
    public final int hashCode() {
        List list = this.annotations;
        int zero = 0;
        // Folds each field into a running value as h = (h + fieldHash) * 31, with a null field
        // counting as 0. The last field, team, is added without the final multiply, and overflow
        // just wraps. For example, with only position set to 1: h becomes (0 + 1) * 31 = 31, then
        // (31 + 0) * 31 = 961 after startingPosition, and the null team adds 0, giving 961.
        int iHashCode = (list == null ? 0 : list.hashCode()) * 31;
        TeamMatchesStatsDto teamMatchesStatsDto = this.away;
        int iHashCode2 = (iHashCode + (teamMatchesStatsDto == null ? 0 : teamMatchesStatsDto.hashCode())) * 31;
        List list2 = this.form;
        int iHashCode3 = (iHashCode2 + (list2 == null ? 0 : list2.hashCode())) * 31;
        GroundDto groundDto = this.ground;
        int iHashCode4 = (iHashCode3 + (groundDto == null ? 0 : groundDto.hashCode())) * 31;
        TeamMatchesStatsDto teamMatchesStatsDto2 = this.home;
        int iHashCode5 = (iHashCode4 + (teamMatchesStatsDto2 == null ? 0 : teamMatchesStatsDto2.hashCode())) * 31;
        MatchDto matchDto = this.next;
        int iHashCode6 = (iHashCode5 + (matchDto == null ? 0 : matchDto.hashCode())) * 31;
        TeamMatchesStatsDto teamMatchesStatsDto3 = this.overall;
        int iHashCode7 = (iHashCode6 + (teamMatchesStatsDto3 == null ? 0 : teamMatchesStatsDto3.hashCode())) * 31;
        Integer num = this.position;
        int iHashCode8 = (iHashCode7 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.startingPosition;
        int iHashCode9 = (iHashCode8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        TeamDto teamDto = this.team;
        return iHashCode9 + (teamDto != null ? teamDto.hashCode() : zero);
    }

    @Override
    public final String toString() {
        // Each field is printed as name=value in declaration order, and a null field prints as
        // null.
        return "StandingsEntryDto(annotations=" + this.annotations + ", away=" + this.away + ", form=" + this.form + ", ground=" + this.ground + ", home=" + this.home + ", next=" + this.next + ", overall=" + this.overall + ", position=" + this.position + ", startingPosition=" + this.startingPosition + ", team=" + this.team + ")";
    }

    /**
     * Each mask bit decides whether its argument is stored or replaced by null. The bits are 1, 2,
     * 4, 8, 16, 32, 64, 128, 256 and 512, mapped to annotations, away, form, ground, home, next,
     * overall, position, startingPosition and team in that order. For example, mask 129 (1 + 128)
     * keeps only annotations and position, and the other eight fields become null even if non-null
     * values are passed.
     */
    public StandingsEntryDto(int i, List list, TeamMatchesStatsDto teamMatchesStatsDto, List list2, GroundDto groundDto, TeamMatchesStatsDto teamMatchesStatsDto2, MatchDto matchDto, TeamMatchesStatsDto teamMatchesStatsDto3, Integer num, Integer num2, TeamDto teamDto) {
        if ((i & 1) == 0) {
            this.annotations = null;
        } else {
            this.annotations = list;
        }
        if ((i & 2) == 0) {
            this.away = null;
        } else {
            this.away = teamMatchesStatsDto;
        }
        if ((i & 4) == 0) {
            this.form = null;
        } else {
            this.form = list2;
        }
        if ((i & 8) == 0) {
            this.ground = null;
        } else {
            this.ground = groundDto;
        }
        if ((i & 16) == 0) {
            this.home = null;
        } else {
            this.home = teamMatchesStatsDto2;
        }
        if ((i & 32) == 0) {
            this.next = null;
        } else {
            this.next = matchDto;
        }
        if ((i & 64) == 0) {
            this.overall = null;
        } else {
            this.overall = teamMatchesStatsDto3;
        }
        if ((i & 128) == 0) {
            this.position = null;
        } else {
            this.position = num;
        }
        if ((i & 256) == 0) {
            this.startingPosition = null;
        } else {
            this.startingPosition = num2;
        }
        if ((i & 512) == 0) {
            this.team = null;
        } else {
            this.team = teamDto;
        }
    }

    static {
        // The companion is created before childSerializers is filled, in the same static block, so
        // both are ready once the class has loaded.
        StandingsEntryDtoCompanion standingsEntryDtoCompanion = new StandingsEntryDtoCompanion();
        Companion = standingsEntryDtoCompanion;
        childSerializers = new KSerializer[]{new kotlinx.serialization.internal.ArrayListSerializer(StandingsEntryAnnotationDtoSerializer.INSTANCE), null, new kotlinx.serialization.internal.ArrayListSerializer(MatchDtoSerializer.INSTANCE), null, null, null, null, null, null, null};
    }
}
