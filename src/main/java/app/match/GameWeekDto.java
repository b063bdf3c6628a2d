package app.match;

import app.prisanix.PrisaNixDto;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class GameWeekDto {
    @NotNull
    public static final GameWeekDtoCompanion Companion = new GameWeekDtoCompanion();
    public final PrisaNixDto prisaNix;
    public final CompetitionPhaseDto competitionPhase;
    public final Float gameWeek;
    public final Float id;

    // Bit n of mask is set when the n-th field was present; absent fields stay null.
    public GameWeekDto(int mask, PrisaNixDto prisaNix, CompetitionPhaseDto competitionPhase, Float gameWeek, Float id) {
        // A field whose bit is clear stays null even if a value was passed. For example, mask 5
        // keeps prisaNix and gameWeek and drops competitionPhase and id.
        if ((mask & 1) == 0) {
            this.prisaNix = null;
        } else {
            this.prisaNix = prisaNix;
        }
        if ((mask & 2) == 0) {
            this.competitionPhase = null;
        } else {
            this.competitionPhase = competitionPhase;
        }
        if ((mask & 4) == 0) {
            this.gameWeek = null;
        } else {
            this.gameWeek = gameWeek;
        }
        if ((mask & 8) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
    }

    /**
     * The same reference returns true at once. Any other type gives false, and otherwise all four
     * fields are compared pairwise through ObjectHelpers.equalsNullable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof GameWeekDto) {
                GameWeekDto gameWeekDto = (GameWeekDto) obj;
                if (ObjectHelpers.equalsNullable(this.prisaNix, gameWeekDto.prisaNix) && ObjectHelpers.equalsNullable(this.competitionPhase, gameWeekDto.competitionPhase) && ObjectHelpers.equalsNullable(this.gameWeek, gameWeekDto.gameWeek) && ObjectHelpers.equalsNullable(this.id, gameWeekDto.id)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Null fields count as 0 and each step multiplies by 31. So all-null gives 0, and an object
     * whose only field is id = 1.0f gives 1065353216, that float's bit pattern.
     */
    @Override
    public final int hashCode() {
        PrisaNixDto prisaNixDto = this.prisaNix;
        int i = 0;
        int hashCode = (prisaNixDto == null ? 0 : prisaNixDto.hashCode()) * 31;
        CompetitionPhaseDto competitionPhaseDto = this.competitionPhase;
        int hashCode2 = (hashCode + (competitionPhaseDto == null ? 0 : competitionPhaseDto.hashCode())) * 31;
        Float gameWeek = this.gameWeek;
        int hashCode3 = (hashCode2 + (gameWeek == null ? 0 : gameWeek.hashCode())) * 31;
        Float id = this.id;
        if (id != null) {
            i = id.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "GameWeekDto(prisaNix=" + this.prisaNix + ", competitionPhase=" + this.competitionPhase + ", gameWeek=" + this.gameWeek + ", id=" + this.id + ")";
    }
}
