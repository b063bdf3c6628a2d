/*
 * Immutable holder for alternative ids, a competition, the current game week, a numeric id and a
 * label, with field-by-field equality, hashing and a readable toString.
 */
package app.season;

import app.blaze.ArgCheck;

import app.competition.FantasyEntityModel;

import app.model.AltIdsEntity;

import gameweek.model.GameWeekInfoEntity;

import app.checks.ObjectHelpers;

public final class PrisaNixEntity {
    public final AltIdsEntity altIds;
    public final FantasyEntityModel competition;
    public final GameWeekInfoEntity currentGameWeek;
    public final long id;
    public final String label;

    public PrisaNixEntity(AltIdsEntity altIds, FantasyEntityModel competition, GameWeekInfoEntity currentGameWeek, long id, String label) {
        this.altIds = altIds;
        this.competition = competition;
        this.currentGameWeek = currentGameWeek;
        this.id = id;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrisaNixEntity)) {
            return false;
        }
        PrisaNixEntity that = (PrisaNixEntity) other;
        if (!ObjectHelpers.equalsNullable(this.altIds, that.altIds)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.competition, that.competition)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.currentGameWeek, that.currentGameWeek)) {
            return false;
        }
        // id is a primitive long, so it is compared by value, while the object fields use
        // null-tolerant equality.
        if (this.id != that.id) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.label, that.label);
    }

    @Override
    public final int hashCode() {
        // The hash uses only the opta part of altIds and dereferences every field, so a null
        // altIds, opta, competition, currentGameWeek or label throws NullPointerException. Each
        // step adds the next hash to the running value and multiplies by 31: opta hash 1 and
        // competition hash 2 give 31, then (2 + 31) * 31 = 1023.
        int result = this.altIds.opta.hashCode() * 31;
        result = (this.competition.hashCode() + result) * 31;
        result = (this.currentGameWeek.hashCode() + result) * 31;
        result = ArgCheck.hashCombine(this.id, result, 31);
        return this.label.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PrisaNixEntity(altIds=" + this.altIds + ", competition=" + this.competition + ", currentGameWeek=" + this.currentGameWeek + ", id=" + this.id + ", label=" + this.label + ")";
    }
}
