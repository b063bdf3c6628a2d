/*
 * Holds four optional values, appearances, appearancesAsSub, goalsScored and a nested PrisaNixDto,
 * each null when absent from input. PlayerHistoryTeamSeasonCompetitionDtoSerializer builds
 * instances through the masked constructor. equals, hashCode and toString walk the fields in
 * serial order rather than declaration order, so field positions in the output follow the
 * constructor.
 */
package app.match;

import app.checks.ObjectHelpers;
import app.prisanix.PrisaNixDto;
import kotlinx.serialization.Serializable;
import org.jetbrains.annotations.NotNull;

@Serializable
public final class PlayerHistoryTeamSeasonCompetitionDto {

    @NotNull
    public static final PlayerHistoryTeamSeasonCompetitionDtoCompanion Companion = new PlayerHistoryTeamSeasonCompetitionDtoCompanion();

    /**
     * Declaration order here differs from the serial and constructor order, which is appearances,
     * appearancesAsSub, prisaNix, goalsScored.
     */
    public final PrisaNixDto prisaNix;

    public final Integer appearancesAsSub;

    public final Integer goalsScored;

    public final Integer appearances;

    // Bits of i mark which fields were present; absent ones stay null
    public PlayerHistoryTeamSeasonCompetitionDto(int i, Integer appearances, Integer appearancesAsSub, PrisaNixDto prisaNixDto, Integer goalsScored) {
        // Bit 1 guards appearances, 2 appearancesAsSub, 4 prisaNix and 8 goalsScored. A set bit
        // keeps the passed value even if it is null.
        if ((i & 1) == 0) {
            this.appearances = null;
        } else {
            this.appearances = appearances;
        }
        if ((i & 2) == 0) {
            this.appearancesAsSub = null;
        } else {
            this.appearancesAsSub = appearancesAsSub;
        }
        if ((i & 4) == 0) {
            this.prisaNix = null;
        } else {
            this.prisaNix = prisaNixDto;
        }
        // Example: mask 7 keeps the first three arguments but still sets goalsScored to null,
        // whatever value was passed.
        if ((i & 8) == 0) {
            this.goalsScored = null;
        } else {
            this.goalsScored = goalsScored;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerHistoryTeamSeasonCompetitionDto)) {
            return false;
        }
        PlayerHistoryTeamSeasonCompetitionDto playerHistoryTeamSeasonCompetitionDto = (PlayerHistoryTeamSeasonCompetitionDto) obj;
        // Compares fields in serial order through ObjectHelpers.equalsNullable and returns false
        // at the first mismatch, so goalsScored is checked last.
        if (!ObjectHelpers.equalsNullable(this.appearances, playerHistoryTeamSeasonCompetitionDto.appearances)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.appearancesAsSub, playerHistoryTeamSeasonCompetitionDto.appearancesAsSub)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.prisaNix, playerHistoryTeamSeasonCompetitionDto.prisaNix)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.goalsScored, playerHistoryTeamSeasonCompetitionDto.goalsScored);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in serial order with factor 31 and null counting as 0. For example,
        // appearances 2 with the rest null gives 2 * 31 * 31 * 31 = 59582.
        int hashCode = (this.appearances == null ? 0 : this.appearances.hashCode()) * 31;
        Integer appearancesAsSub = this.appearancesAsSub;
        int hashCode2 = (hashCode + (appearancesAsSub == null ? 0 : appearancesAsSub.hashCode())) * 31;
        PrisaNixDto prisaNixDto = this.prisaNix;
        int hashCode3 = (hashCode2 + (prisaNixDto == null ? 0 : prisaNixDto.hashCode())) * 31;
        Integer goalsScored = this.goalsScored;
        return hashCode3 + (goalsScored != null ? goalsScored.hashCode() : 0);
    }

    @Override
    @NotNull
    public final String toString() {
        // Lists the fields in serial order, matching the constructor, so printed names line up
        // with the serial element names.
        return "PlayerHistoryTeamSeasonCompetitionDto(appearances=" + this.appearances + ", appearancesAsSub=" + this.appearancesAsSub + ", prisaNix=" + this.prisaNix + ", goalsScored=" + this.goalsScored + ')';
    }
}
