/*
 * Holds a team's formation, lineup, substitutes and team id as final, nullable fields, each set
 * only when its bit in the constructor mask is on. The static childSerializers array pairs lineup
 * and substitutes with list serializers over TeamSheetPlayerDtoSerializer and leaves formation and
 * teamId null. equals compares the four fields in order, and hashCode folds them with the factor
 * 31 in the same order.
 */
package app.match;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class TeamListDto {
    public final FormationDto formation;
    public final java.util.List lineup;
    public final java.util.List substitutes;
    public final Long teamId;

    // Each bit of seenMask marks a field present in the decoded input; absent fields stay null.
    public TeamListDto(int seenMask, FormationDto formation, java.util.List lineup, java.util.List substitutes, Long teamId) {
        if ((seenMask & 1) == 0) {
            this.formation = null;
        } else {
            this.formation = formation;
        }
        if ((seenMask & 2) == 0) {
            this.lineup = null;
        } else {
            this.lineup = lineup;
        }
        if ((seenMask & 4) == 0) {
            this.substitutes = null;
        } else {
            this.substitutes = substitutes;
        }
        if ((seenMask & 8) == 0) {
            this.teamId = null;
        } else {
            this.teamId = teamId;
        }
    }

    /**
     * Indexed by field position: 0 formation, 1 lineup, 2 substitutes, 3 teamId.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;

    @NotNull
    public static final TeamListDtoCompanion Companion;

    static {
        // lineup and substitutes each get their own ArrayListSerializer, both with
        // TeamSheetPlayerDtoSerializer as the element serializer; the null slots are fields with
        // no entry here.
        childSerializers = new kotlinx.serialization.KSerializer[] {null, new kotlinx.serialization.internal.ArrayListSerializer(TeamSheetPlayerDtoSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(TeamSheetPlayerDtoSerializer.INSTANCE), null};


        // Companion is created after childSerializers, in the same initializer.
        Companion = new TeamListDtoCompanion();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable    java.lang.Object other) {
        if(this == other) {
            return true;

        }
        else {
            if(!(other instanceof TeamListDto)) {
                return false;
            }
            else {
                // The same reference returns true before any field check; otherwise the first
                // differing field returns false.
                if(!app.checks.ObjectHelpers.equalsNullable(this.formation,((TeamListDto) other).formation)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.lineup,((TeamListDto) other).lineup)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.substitutes,((TeamListDto) other).substitutes)) {
                    return false;
                }


                if(!app.checks.ObjectHelpers.equalsNullable(this.teamId,((TeamListDto) other).teamId)) {
                    return false;
                }


                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: formation null, lineup empty (List hashCode 1), substitutes null and teamId 7
        // give 0*31+1 = 1, then 1*31+0 = 31, then 31*31+7 = 968.
        int result = (this.formation == null ? 0 : this.formation.hashCode()) * 31 + (this.lineup == null ? 0 : this.lineup.hashCode());
        result = result * 31 + (this.substitutes == null ? 0 : this.substitutes.hashCode());
        result = result * 31 + (this.teamId == null ? 0 : this.teamId.hashCode());
        return result;
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return new StringBuilder().append("TeamListDto(formation=").append(this.formation).append(", lineup=").append(this.lineup).append(", substitutes=").append(this.substitutes).append(", teamId=").append(this.teamId).append(')').toString();
    }
}
