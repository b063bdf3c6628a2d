/*
 * Serializable value built by PrisaNixDtoSerializer, with five nullable fields: alternate ids,
 * competition, current game week, a Double id and a label. The constructor's int mask tells which
 * fields were present in the input, and each absent one is stored as null. equals, hashCode and
 * toString cover all five fields in declaration order.
 */
package app.prisanix;

import app.response.common.AltIdsDto;

import app.response.competition.FantasyEntityDto;

import hashing.HashCombiner;

import gameweek.GameWeekInfoDto;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class PrisaNixDto {
    /**
     * serializer() on this object returns PrisaNixDtoSerializer.instance.
     */
    @NotNull
    public static final PrisaNixDtoCompanion Companion = new PrisaNixDtoCompanion();
    public final AltIdsDto altIds;
    public final FantasyEntityDto competition;
    public final GameWeekInfoDto currentGameWeek;
    public final Double id;
    public final String label;

    /**
     * Bit 1 is altIds, 2 competition, 4 currentGameWeek, 8 id and 16 label; a clear bit stores
     * null whatever argument was passed. Example: i = 9 keeps altIds and id and sets the other
     * three to null.
     */
    public PrisaNixDto(int i, AltIdsDto altIdsDto, FantasyEntityDto fantasyEntityDto, GameWeekInfoDto gameWeekInfoDto, Double f, String str) {
        if ((i & 1) == 0) {
            this.altIds = null;
        } else {
            this.altIds = altIdsDto;
        }
        if ((i & 2) == 0) {
            this.competition = null;
        } else {
            this.competition = fantasyEntityDto;
        }
        if ((i & 4) == 0) {
            this.currentGameWeek = null;
        } else {
            this.currentGameWeek = gameWeekInfoDto;
        }
        if ((i & 8) == 0) {
            this.id = null;
        } else {
            this.id = f;
        }
        if ((i & 16) == 0) {
            this.label = null;
        } else {
            this.label = str;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrisaNixDto)) {
            return false;
        }
        PrisaNixDto prisaNixDto = (PrisaNixDto) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!ObjectHelpers.equalsNullable(this.altIds, prisaNixDto.altIds) || !ObjectHelpers.equalsNullable(this.competition, prisaNixDto.competition) || !ObjectHelpers.equalsNullable(this.currentGameWeek, prisaNixDto.currentGameWeek) || !ObjectHelpers.equalsNullable(this.id, prisaNixDto.id) || !ObjectHelpers.equalsNullable(this.label, prisaNixDto.label)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AltIdsDto altIdsDto = this.altIds;
        // Uses a 31-multiplier hash with 0 for each null field, so an object with every field null
        // hashes to 0.
        int hashCode = (altIdsDto == null ? 0 : altIdsDto.hashCode()) * 31;
        FantasyEntityDto fantasyEntityDto = this.competition;
        int hashCode2 = (hashCode + (fantasyEntityDto == null ? 0 : fantasyEntityDto.hashCode())) * 31;
        GameWeekInfoDto gameWeekInfoDto = this.currentGameWeek;
        int hashCode3 = (hashCode2 + (gameWeekInfoDto == null ? 0 : gameWeekInfoDto.hashCode())) * 31;
        Double f = this.id;
        int hashCode4 = (hashCode3 + (f == null ? 0 : f.hashCode())) * 31;
        String str = this.label;
        return hashCode4 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrisaNixDto(altIds=");
        sb.append(this.altIds);
        sb.append(", competition=");
        sb.append(this.competition);
        sb.append(", currentGameWeek=");
        sb.append(this.currentGameWeek);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", label=");
        // The label and the closing parenthesis go through HashCombiner.appendSuffix, whose result
        // is the returned string.
        return HashCombiner.appendSuffix(sb, this.label, ")");
    }
}
