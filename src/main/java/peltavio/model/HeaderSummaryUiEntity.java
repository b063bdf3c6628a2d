/*
 * Header summary of goals, red cards and second yellow cards, each held as a kotlin Pair. EMPTY
 * fills all six halves of its pairs with one shared empty list. Equality and hash delegate to
 * Pair, comparing goals, redCards and secondYellowCards in that order.
 */
package peltavio.model;

import app.checks.ObjectHelpers;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;

public final class HeaderSummaryUiEntity {
    public static final HeaderSummaryUiEntity EMPTY;
    public final Pair goals;
    public final Pair redCards;
    public final Pair secondYellowCards;

    static {
        // Kotlin's emptyList is read-only, so sharing one instance across every half cannot let
        // one half change another.
        java.util.List empty = CollectionsKt.emptyList();
        EMPTY = new HeaderSummaryUiEntity(new Pair(empty, empty), new Pair(empty, empty), new Pair(empty, empty));
    }

    public HeaderSummaryUiEntity(Pair goals, Pair redCards, Pair secondYellowCards) {
        ObjectHelpers.checkParameterNotNull("goals", goals);
        ObjectHelpers.checkParameterNotNull("redCards", redCards);
        ObjectHelpers.checkParameterNotNull("secondYellowCards", secondYellowCards);
        this.goals = goals;
        this.redCards = redCards;
        this.secondYellowCards = secondYellowCards;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HeaderSummaryUiEntity)) {
            return false;
        }
        HeaderSummaryUiEntity other = (HeaderSummaryUiEntity) o;
        Pair otherGoals = other.goals;
        if (!ObjectHelpers.equalsNullable(this.goals, otherGoals)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(redCards, other.redCards)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(secondYellowCards, other.secondYellowCards)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each pair's hash is folded with factor 31 in field order over the same fields equals
        // compares, so equal summaries hash alike.
        int h = goals.hashCode() * 31;
        int h1 = (redCards.hashCode() + h) * 31;
        return secondYellowCards.hashCode() + h1;
    }

    @Override
    public final String toString() {
        return "HeaderSummaryUiEntity(goals=" + goals + ", redCards=" + redCards + ", secondYellowCards=" + secondYellowCards + ")";
    }
}
