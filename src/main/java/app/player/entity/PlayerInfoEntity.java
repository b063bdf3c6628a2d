/*
 * Holds a player's position text, position detail text, shirt number and loan flag, compared,
 * hashed and printed field by field.
 */
package app.player.entity;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class PlayerInfoEntity {
    public final boolean loan;
    public final String position;
    public final String positionInfo;
    public final int shirtNum;

    /**
     * Parameters arrive as position, shirtNum, positionInfo, loan, which differs from the field
     * order used by equals, hashCode and toString; callers must pass them in this constructor
     * order.
     */
    public PlayerInfoEntity(String position, int shirtNum, String positionInfo, boolean loan) {
        this.loan = loan;
        this.position = position;
        this.positionInfo = positionInfo;
        this.shirtNum = shirtNum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerInfoEntity)) {
            return false;
        }
        PlayerInfoEntity entity = (PlayerInfoEntity) other;
        if (this.loan != entity.loan || !ObjectHelpers.equalsNullable(this.position, entity.position) || !ObjectHelpers.equalsNullable(this.positionInfo, entity.positionInfo) || this.shirtNum != entity.shirtNum) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A loaned player seeds the hash with Boolean.hashCode(true) * 31 = 1231 * 31 = 38161;
        // shirtNum is added last without scaling.
        int hash = Boolean.hashCode(this.loan) * 31;
        int hash2 = HashCombiner.combineString(this.position, hash, 31);
        int hash3 = HashCombiner.combineString(this.positionInfo, hash2, 31);
        return Integer.hashCode(this.shirtNum) + hash3;
    }

    @Override
    public final String toString() {
        return "PlayerInfoEntity(loan=" + this.loan + ", position=" + this.position + ", positionInfo=" + this.positionInfo + ", shirtNum=" + this.shirtNum + ')';
    }
}
