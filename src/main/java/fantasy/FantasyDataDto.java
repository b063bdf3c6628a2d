/*
 * Immutable record of a fantasy player's ids, photo, names and team labels, with every field
 * nullable, read and written by FantasyDataDtoSerializer. The constructor takes a presence bitmask
 * built by the serializer's decode loop and keeps each argument only if its bit is set, so any
 * field missing from the input ends up null. equals, hashCode and toString walk the nine fields in
 * the same order as the serializer's element indexes.
 */
package fantasy;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import hashing.HashCombiner;

@Serializable
public final class FantasyDataDto {

    /**
     * Its serializer() returns the shared FantasyDataDtoSerializer.
     */
    @NotNull
    public static final FantasyDataDtoCompanion Companion = new FantasyDataDtoCompanion();

    public final String firstName;

    /**
     * The only non-String field; it is boxed so it can be null when absent.
     */
    public final Long ismId;

    public final String optaId;

    public final String photo;

    public final String position;

    public final String secondName;

    public final String teamName;

    public final String teamShortName;

    public final String webName;

    /**
     * Bit values map to serializer elements 0 to 8: optaId 1, position 2, ismId 4, photo 8,
     * firstName 16, secondName 32, webName 64, teamName 128, teamShortName 256. A clear bit forces
     * null whatever was passed. For example, mask 5 (1 | 4) keeps optaId and ismId and nulls the
     * other seven. Bits above 256 are ignored.
     */
    public FantasyDataDto(int mask, String optaId, String position, Long ismId,
            String photo, String firstName, String secondName,
            String webName, String teamName, String teamShortName) {
        if ((mask & 1) == 0) {
            this.optaId = null;
        } else {
            this.optaId = optaId;
        }
        if ((mask & 2) == 0) {
            this.position = null;
        } else {
            this.position = position;
        }
        if ((mask & 4) == 0) {
            this.ismId = null;
        } else {
            this.ismId = ismId;
        }
        if ((mask & 8) == 0) {
            this.photo = null;
        } else {
            this.photo = photo;
        }
        if ((mask & 16) == 0) {
            this.firstName = null;
        } else {
            this.firstName = firstName;
        }
        if ((mask & 32) == 0) {
            this.secondName = null;
        } else {
            this.secondName = secondName;
        }
        if ((mask & 64) == 0) {
            this.webName = null;
        } else {
            this.webName = webName;
        }
        if ((mask & 128) == 0) {
            this.teamName = null;
        } else {
            this.teamName = teamName;
        }
        if ((mask & 256) == 0) {
            this.teamShortName = null;
        } else {
            this.teamShortName = teamShortName;
        }
    }

    /**
     * Compares all nine fields with a null-aware check and returns false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FantasyDataDto)) {
            return false;
        }
        FantasyDataDto final0 = (FantasyDataDto) other;
        if (!ObjectHelpers.equalsNullable(optaId, final0.optaId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(position, final0.position)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(ismId, final0.ismId)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(photo, final0.photo)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(firstName, final0.firstName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(secondName, final0.secondName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(webName, final0.webName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(teamName, final0.teamName)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(teamShortName, final0.teamShortName);
    }

    @Override
    public final int hashCode() {
        int hash0 = (optaId == null ? 0 : optaId.hashCode()) * 31;
        int hash1 = (hash0 + (position == null ? 0 : position.hashCode())) * 31;
        int hash2 = (hash1 + (ismId == null ? 0 : ismId.hashCode())) * 31;
        int hash3 = (hash2 + (photo == null ? 0 : photo.hashCode())) * 31;
        int hash4 = (hash3 + (firstName == null ? 0 : firstName.hashCode())) * 31;
        int hash5 = (hash4 + (secondName == null ? 0 : secondName.hashCode())) * 31;
        int hash6 = (hash5 + (webName == null ? 0 : webName.hashCode())) * 31;
        int hash7 = (hash6 + (teamName == null ? 0 : teamName.hashCode())) * 31;
        return hash7 + (teamShortName == null ? 0 : teamShortName.hashCode());
    }

    @Override
    public final String toString() {
        // The first label reads opta= rather than optaId=. HashCombiner.appendClosing appends the
        // last value and the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder("FantasyDataDto(opta=");
        stringBuilder.append(optaId).append(", position=");
        stringBuilder.append(position).append(", ismId=");
        stringBuilder.append(ismId).append(", photo=");
        stringBuilder.append(photo).append(", firstName=");
        stringBuilder.append(firstName).append(", secondName=");
        stringBuilder.append(secondName).append(", webName=");
        stringBuilder.append(webName).append(", teamName=");
        stringBuilder.append(teamName).append(", teamShortName=");
        return HashCombiner.appendClosing(stringBuilder, teamShortName, ")");
    }
}
