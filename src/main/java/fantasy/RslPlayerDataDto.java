/*
 * Immutable record of a player's identifiers, names and points total, built by
 * RslPlayerDataDtoSerializer. Unlike FantasyDataDto it takes no partial input: the constructor
 * rejects any presence mask that lacks one of its six bits. equals, hashCode and toString follow
 * the serializer's element order.
 */
package fantasy;

import app.state.StringFormat;

import kotlinx.serialization.internal.PluginExceptionsKt;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import hashing.HashCombiner;

@Serializable
public final class RslPlayerDataDto {

    @NotNull
    public static final RslPlayerDataDtoCompanion Companion = new RslPlayerDataDtoCompanion();

    public final String displayName;

    public final String firstName;

    public final String lastName;

    public final String optaId;

    public final String rslId;
    /**
     * A primitive int, so the field alone cannot show whether points was supplied; the presence
     * bit checked in the constructor covers that.
     */
    public final int points;

    /**
     * Bits 1, 2, 4, 8, 16 and 32 stand for optaId, rslId, firstName, lastName, displayName and
     * points, and 63 is all six. If points is missing the mask is 31, 31 & 63 = 31 ≠ 63, and
     * construction fails with the descriptor passed for the error. Bits above 32 are masked off.
     */
    public RslPlayerDataDto(int mask, String optaId, String rslId, String firstName,
            String lastName, String displayName, int points) {
        // every one of the six fields is required
        if (63 != (mask & 63)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 63, RslPlayerDataDtoSerializer.descriptor);
            // throw null ends the branch for the compiler; if the helper ever returned, Java would
            // throw a NullPointerException here.
            throw null;
        }
        this.optaId = optaId;
        this.rslId = rslId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.displayName = displayName;
        this.points = points;
    }

    /**
     * Compares the strings with a null-aware check and points with plain int equality.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RslPlayerDataDto)) {
            return false;
        }
        RslPlayerDataDto final0 = (RslPlayerDataDto) other;
        if (!ObjectHelpers.equalsNullable(optaId, final0.optaId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(rslId, final0.rslId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(firstName, final0.firstName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(lastName, final0.lastName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(displayName, final0.displayName)) {
            return false;
        }
        return points == final0.points;
    }

    /**
     * optaId seeds the hash times 31, HashCombiner.combine folds in each later string with
     * multiplier 31, and points is added last through Integer.hashCode, which for an int is the
     * value itself.
     */
    @Override
    public final int hashCode() {
        int hash1, hash2, hash3, hash4;
        hash1 = optaId.hashCode() * 31;
        hash2 = HashCombiner.combine(rslId, hash1, 31);
        hash3 = HashCombiner.combine(firstName, hash2, 31);
        hash4 = HashCombiner.combine(lastName, hash3, 31);
        return Integer.hashCode(points) + HashCombiner.combine(displayName, hash4, 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("RslPlayerDataDto(optaId=");
        stringBuilder.append(optaId).append(", rslId=");
        stringBuilder.append(rslId).append(", firstName=");
        stringBuilder.append(firstName).append(", lastName=");
        stringBuilder.append(lastName).append(", displayName=");
        stringBuilder.append(displayName).append(", points=");
        // StringFormat.appendClosing appends the points value and the closing parenthesis.
        return StringFormat.appendClosing(stringBuilder, points, ")");
    }
}
