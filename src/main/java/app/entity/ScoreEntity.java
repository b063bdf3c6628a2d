/*
 * Holds an immutable pair of home and away scores, with value equality on both numbers.
 */
package app.entity;

import app.state.StringFormat;

public final class ScoreEntity {
    public final int awayScore;
    public final int homeScore;

    /**
     * awayScore comes first in the constructor, ahead of homeScore.
     */
    public ScoreEntity(int awayScore, int homeScore) {
        this.awayScore = awayScore;
        this.homeScore = homeScore;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScoreEntity)) {
            return false;
        }
        ScoreEntity scoreEntity = (ScoreEntity) obj;
        return this.awayScore == scoreEntity.awayScore && this.homeScore == scoreEntity.homeScore;
    }

    @Override
    public int hashCode() {
        // The result is homeScore plus 31 times awayScore. Away 2, home 1 gives 1 + 62 = 63, while
        // away 1, home 2 gives 2 + 31 = 33, so swapped scores hash differently.
        return Integer.hashCode(this.homeScore) + (31 * Integer.hashCode(this.awayScore));
    }

    @Override
    public String toString() {
        return StringFormat.finish(new StringBuilder("ScoreEntity(awayScore=").append(this.awayScore).append(", homeScore="), this.homeScore, ")");
    }
}
