/*
 * Carries six nullable values: appearances, appearancesAsSub, a competitions list, goalsScored,
 * seasonId and seasonName. PlayerHistoryTeamSeasonDtoSerializer builds instances by passing a bit
 * mask of the fields it read, and the constructor keeps only the values whose bit is set. equals,
 * hashCode and toString each walk the six fields in the same declaration order, and the static
 * childSerializers array gives the serializer its list serializer for competitions.
 */
package app.match;

import app.checks.ObjectHelpers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class PlayerHistoryTeamSeasonDto {
    /**
     * Only slot 2, competitions, holds a serializer: an ArrayListSerializer over
     * PlayerHistoryTeamSeasonCompetitionDtoSerializer. The null slots belong to fields the
     * serializer handles with the built-in Int, Long and String serializers.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = new kotlinx.serialization.KSerializer[]{null, null, new kotlinx.serialization.internal.ArrayListSerializer(PlayerHistoryTeamSeasonCompetitionDtoSerializer.INSTANCE), null, null, null};
    @NotNull
    public static final PlayerHistoryTeamSeasonDtoCompanion Companion = new PlayerHistoryTeamSeasonDtoCompanion();
    public final Integer appearances;
    public final Integer appearancesAsSub;
    public final List competitions;
    public final Integer goalsScored;
    public final Long seasonId;
    public final String seasonName;

    // Bit n of mask is set when the n-th field was present; absent fields stay null.
    public PlayerHistoryTeamSeasonDto(int mask, Integer appearances, Integer appearancesAsSub, List competitions, Integer goalsScored, Long seasonId, String seasonName) {
        // For example, mask 48 (16 + 32) keeps seasonId and seasonName and sets the other four
        // fields to null.
        if ((mask & 1) == 0) {
            this.appearances = null;
        } else {
            this.appearances = appearances;
        }
        if ((mask & 2) == 0) {
            this.appearancesAsSub = null;
        } else {
            this.appearancesAsSub = appearancesAsSub;
        }
        if ((mask & 4) == 0) {
            this.competitions = null;
        } else {
            this.competitions = competitions;
        }
        if ((mask & 8) == 0) {
            this.goalsScored = null;
        } else {
            this.goalsScored = goalsScored;
        }
        if ((mask & 16) == 0) {
            this.seasonId = null;
        } else {
            this.seasonId = seasonId;
        }
        if ((mask & 32) == 0) {
            this.seasonName = null;
        } else {
            this.seasonName = seasonName;
        }
    }

    /**
     * The same reference returns true at once. Any other type gives false, and otherwise all six
     * fields are compared pairwise through ObjectHelpers.equalsNullable.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PlayerHistoryTeamSeasonDto) {
                PlayerHistoryTeamSeasonDto playerHistoryTeamSeasonDto = (PlayerHistoryTeamSeasonDto) obj;
                if (ObjectHelpers.equalsNullable(this.appearances, playerHistoryTeamSeasonDto.appearances) && ObjectHelpers.equalsNullable(this.appearancesAsSub, playerHistoryTeamSeasonDto.appearancesAsSub) && ObjectHelpers.equalsNullable(this.competitions, playerHistoryTeamSeasonDto.competitions) && ObjectHelpers.equalsNullable(this.goalsScored, playerHistoryTeamSeasonDto.goalsScored) && ObjectHelpers.equalsNullable(this.seasonId, playerHistoryTeamSeasonDto.seasonId) && ObjectHelpers.equalsNullable(this.seasonName, playerHistoryTeamSeasonDto.seasonName)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in declaration order, multiplying by 31 after each and counting null as
     * 0. With appearances 1 and the rest null, the result is 31 to the fifth power, 28629151.
     * Larger values wrap around in int arithmetic.
     */
    @Override
    public final int hashCode() {
        Integer appearances = this.appearances;
        int i = 0;
        int hashCode = (appearances == null ? 0 : appearances.hashCode()) * 31;
        Integer appearancesAsSub = this.appearancesAsSub;
        int hashCode2 = (hashCode + (appearancesAsSub == null ? 0 : appearancesAsSub.hashCode())) * 31;
        List list = this.competitions;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        Integer goalsScored = this.goalsScored;
        int hashCode4 = (hashCode3 + (goalsScored == null ? 0 : goalsScored.hashCode())) * 31;
        Long seasonId = this.seasonId;
        int hashCode5 = (hashCode4 + (seasonId == null ? 0 : seasonId.hashCode())) * 31;
        String str = this.seasonName;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public final String toString() {
        // Null fields print as the text null, and competitions prints through the list's own
        // toString.
        return "PlayerHistoryTeamSeasonDto(appearances=" + this.appearances + ", appearancesAsSub=" + this.appearancesAsSub + ", competitions=" + this.competitions + ", goalsScored=" + this.goalsScored + ", seasonId=" + this.seasonId + ", seasonName=" + this.seasonName + ")";
    }
}
