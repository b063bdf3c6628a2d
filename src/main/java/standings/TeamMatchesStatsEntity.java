/*
 * Holds one set of match totals as nine ints: match counts, goal figures, points and a position.
 * Nothing is checked or derived, so the totals need not agree with one another. Equality compares
 * all nine fields, the hash folds them in declaration order, and toString spells each one out.
 */
package standings;

import app.state.StringFormat;

import hashing.HashCombiner;

public final class TeamMatchesStatsEntity {
    public final int drawn;
    public final int goalsAgainst;
    public final int goalsDifference;
    public final int goalsFor;
    public final int lost;
    public final int played;
    public final int points;
    public final int position;
    public final int won;

    /**
     * No checks are made, so negative or inconsistent values are kept. For example, played = 10
     * with won = 3, drawn = 2 and lost = 1 is accepted, and goalsDifference need not equal
     * goalsFor minus goalsAgainst.
     */
    public TeamMatchesStatsEntity(int drawn, int goalsAgainst, int goalsDifference, int goalsFor, int lost, int played, int points, int position, int won) {
        this.drawn = drawn;
        this.goalsAgainst = goalsAgainst;
        this.goalsDifference = goalsDifference;
        this.goalsFor = goalsFor;
        this.lost = lost;
        this.played = played;
        this.points = points;
        this.position = position;
        this.won = won;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeamMatchesStatsEntity)) {
            return false;
        }
        TeamMatchesStatsEntity other = (TeamMatchesStatsEntity) obj;
        // Fields are compared in declaration order, and the first differing count returns false.
        if (this.drawn != other.drawn) {
            return false;
        }
        if (this.goalsAgainst != other.goalsAgainst) {
            return false;
        }
        if (this.goalsDifference != other.goalsDifference) {
            return false;
        }
        if (this.goalsFor != other.goalsFor) {
            return false;
        }
        if (this.lost != other.lost) {
            return false;
        }
        if (this.played != other.played) {
            return false;
        }
        if (this.points != other.points) {
            return false;
        }
        if (this.position != other.position) {
            return false;
        }
        if (this.won != other.won) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The innermost term is drawn times 31. Each hashInt then mixes in the next field in
        // declaration order, from goalsAgainst through position. won's hash is added last, and
        // Integer.hashCode returns the int itself, so won = 3 adds exactly 3.
        return Integer.hashCode(this.won) + HashCombiner.hashInt(this.position, HashCombiner.hashInt(this.points, HashCombiner.hashInt(this.played, HashCombiner.hashInt(this.lost, HashCombiner.hashInt(this.goalsFor, HashCombiner.hashInt(this.goalsDifference, HashCombiner.hashInt(this.goalsAgainst, Integer.hashCode(this.drawn) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TeamMatchesStatsEntity(drawn=");
        builder.append(this.drawn);
        builder.append(", goalsAgainst=");
        builder.append(this.goalsAgainst);
        builder.append(", goalsDifference=");
        builder.append(this.goalsDifference);
        builder.append(", goalsFor=");
        builder.append(this.goalsFor);
        builder.append(", lost=");
        builder.append(this.lost);
        builder.append(", played=");
        builder.append(this.played);
        builder.append(", points=");
        builder.append(this.points);
        builder.append(", position=");
        builder.append(this.position);
        builder.append(", won=");
        // finishInt receives the builder, the last value and the closing bracket and returns the
        // finished text; every earlier field has already been appended above.
        return StringFormat.finishInt(builder, this.won, ")");
    }
}
