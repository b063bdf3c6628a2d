/*
 * Holds a match score as nullable away and home values. The constructor takes a presence mask and
 * keeps a value only when its bit is set; equality compares both scores and hashing folds them
 * with 31.
 */
package app.match;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class ScoreDto {
    public final Integer awayScore;
    @NotNull
    public static final ScoreDtoCompanion Companion = new ScoreDtoCompanion();
    public final Integer homeScore;

    /**
     * Bit 1 keeps awayScore and bit 2 homeScore; mask 1 with values 2 and 3 stores awayScore 2 and
     * homeScore null.
     */
    public ScoreDto(int i, Integer num, Integer num2) {
        if ((i & 1) == 0) {
            this.awayScore = null;
        } else {
            this.awayScore = num;
        }
        if ((i & 2) == 0) {
            this.homeScore = null;
        } else {
            this.homeScore = num2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScoreDto)) {
                return false;
            }
            ScoreDto scoreDto = (ScoreDto) obj;
            // Both scores must match. A null score equals only another null score through ObjectHelpers.equalsNullable.
            if (!ObjectHelpers.equalsNullable(this.awayScore, scoreDto.awayScore) || !ObjectHelpers.equalsNullable(this.homeScore, scoreDto.homeScore)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes awayScore hash times 31 plus homeScore hash, with null as 0; away 2 and home 1
        // give 2 * 31 + 1 = 63.
        Integer num = this.awayScore;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.homeScore;
        if (num2 != null) {
            i = num2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "ScoreDto(awayScore=" + this.awayScore + ", homeScore=" + this.homeScore + ")";
    }
}
