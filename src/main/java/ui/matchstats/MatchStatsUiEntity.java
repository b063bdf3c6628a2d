/*
 * Immutable value holder for twelve match statistics, each a kotlin Pair of two Numbers. It is
 * built through one positional constructor that null-checks every pair before storing it. Fields
 * are declared alphabetically, but the constructor, equals, hashCode and toString all use one
 * fixed order: possession, shots, shotsOnTarget, offsides, passes, corners, saves, foulsCommitted,
 * yellowCards, redCards, shotAccuracy, passingAccuracy. The shared empty instance supplies
 * all-zero values where no statistics exist.
 */
package ui.matchstats;

import app.checks.ObjectHelpers;
import kotlin.Pair;

public final class MatchStatsUiEntity {
    public static final MatchStatsUiEntity empty;
    public final Pair<Number, Number> corners;
    public final Pair<Number, Number> foulsCommitted;
    public final Pair<Number, Number> offsides;
    public final Pair<Number, Number> passes;
    public final Pair<Number, Number> passingAccuracy;
    public final Pair<Number, Number> possession;
    public final Pair<Number, Number> redCards;
    public final Pair<Number, Number> saves;
    public final Pair<Number, Number> shotAccuracy;
    public final Pair<Number, Number> shots;
    public final Pair<Number, Number> shotsOnTarget;
    public final Pair<Number, Number> yellowCards;

    static {
        // One boxed Integer zero is reused for all twenty-four slots of the empty instance, so
        // every pair holds the same object twice.
        Integer valueOf = Integer.valueOf(0);
        empty = new MatchStatsUiEntity(new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf), new Pair(valueOf, valueOf));
    }

    /**
     * Parameters are positional and their names carry no meaning; the check labels and assignments
     * below show their order, from possession first to passingAccuracy last. A null pair fails the
     * check named for its statistic before any field is written. Every parameter has the same
     * type, so swapping two at a call site compiles without error and callers must keep this
     * order.
     */
    public MatchStatsUiEntity(Pair<Number, Number> altIdPair, Pair<Number, Number> altIdPair2, Pair<Number, Number> altIdPair3, Pair<Number, Number> altIdPair4, Pair<Number, Number> altIdPair5, Pair<Number, Number> altIdPair6, Pair<Number, Number> altIdPair7, Pair<Number, Number> altIdPair8, Pair<Number, Number> altIdPair9, Pair<Number, Number> altIdPair10, Pair<Number, Number> altIdPair11, Pair<Number, Number> altIdPair12) {
        ObjectHelpers.checkParameterNotNull("possession", altIdPair);
        ObjectHelpers.checkParameterNotNull("shots", altIdPair2);
        ObjectHelpers.checkParameterNotNull("shotsOnTarget", altIdPair3);
        ObjectHelpers.checkParameterNotNull("offsides", altIdPair4);
        ObjectHelpers.checkParameterNotNull("passes", altIdPair5);
        ObjectHelpers.checkParameterNotNull("corners", altIdPair6);
        ObjectHelpers.checkParameterNotNull("saves", altIdPair7);
        ObjectHelpers.checkParameterNotNull("foulsCommitted", altIdPair8);
        ObjectHelpers.checkParameterNotNull("yellowCards", altIdPair9);
        ObjectHelpers.checkParameterNotNull("redCards", altIdPair10);
        ObjectHelpers.checkParameterNotNull("shotAccuracy", altIdPair11);
        ObjectHelpers.checkParameterNotNull("passingAccuracy", altIdPair12);
        this.possession = altIdPair;
        this.shots = altIdPair2;
        this.shotsOnTarget = altIdPair3;
        this.offsides = altIdPair4;
        this.passes = altIdPair5;
        this.corners = altIdPair6;
        this.saves = altIdPair7;
        this.foulsCommitted = altIdPair8;
        this.yellowCards = altIdPair9;
        this.redCards = altIdPair10;
        this.shotAccuracy = altIdPair11;
        this.passingAccuracy = altIdPair12;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument fails instanceof and returns false; otherwise every pair is compared in
        // constructor order and the first mismatch returns false.
        if (!(obj instanceof MatchStatsUiEntity)) {
            return false;
        }
        MatchStatsUiEntity matchStatsUiEntity = (MatchStatsUiEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.possession, matchStatsUiEntity.possession) || !ObjectHelpers.equalsNullable(this.shots, matchStatsUiEntity.shots) || !ObjectHelpers.equalsNullable(this.shotsOnTarget, matchStatsUiEntity.shotsOnTarget) || !ObjectHelpers.equalsNullable(this.offsides, matchStatsUiEntity.offsides) || !ObjectHelpers.equalsNullable(this.passes, matchStatsUiEntity.passes) || !ObjectHelpers.equalsNullable(this.corners, matchStatsUiEntity.corners) || !ObjectHelpers.equalsNullable(this.saves, matchStatsUiEntity.saves) || !ObjectHelpers.equalsNullable(this.foulsCommitted, matchStatsUiEntity.foulsCommitted) || !ObjectHelpers.equalsNullable(this.yellowCards, matchStatsUiEntity.yellowCards) || !ObjectHelpers.equalsNullable(this.redCards, matchStatsUiEntity.redCards) || !ObjectHelpers.equalsNullable(this.shotAccuracy, matchStatsUiEntity.shotAccuracy) || !ObjectHelpers.equalsNullable(this.passingAccuracy, matchStatsUiEntity.passingAccuracy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A standard 31-multiplier fold in constructor order, written inside out. It starts from
        // possession's hash, then for each later field multiplies by 31 and adds that field's
        // hash, ending with passingAccuracy. For example, if possession hashes to 1 and shots to
        // 2, the partial result is 1*31+2 = 33. Calling hashCode on each field directly relies on
        // the constructor having rejected nulls, and the same twelve fields that equals compares
        // all feed the result.
        return this.passingAccuracy.hashCode() + ((this.shotAccuracy.hashCode() + ((this.redCards.hashCode() + ((this.yellowCards.hashCode() + ((this.foulsCommitted.hashCode() + ((this.saves.hashCode() + ((this.corners.hashCode() + ((this.passes.hashCode() + ((this.offsides.hashCode() + ((this.shotsOnTarget.hashCode() + ((this.shots.hashCode() + (this.possession.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        // Renders name=value segments in constructor order, using each Pair's own toString.
        StringBuilder sb = new StringBuilder("MatchStatsUiEntity(possession=");
        sb.append(this.possession);
        sb.append(", shots=");
        sb.append(this.shots);
        sb.append(", shotsOnTarget=");
        sb.append(this.shotsOnTarget);
        sb.append(", offsides=");
        sb.append(this.offsides);
        sb.append(", passes=");
        sb.append(this.passes);
        sb.append(", corners=");
        sb.append(this.corners);
        sb.append(", saves=");
        sb.append(this.saves);
        sb.append(", foulsCommitted=");
        sb.append(this.foulsCommitted);
        sb.append(", yellowCards=");
        sb.append(this.yellowCards);
        sb.append(", redCards=");
        sb.append(this.redCards);
        sb.append(", shotAccuracy=");
        sb.append(this.shotAccuracy);
        sb.append(", passingAccuracy=");
        sb.append(this.passingAccuracy);
        sb.append(")");
        return sb.toString();
    }
}
