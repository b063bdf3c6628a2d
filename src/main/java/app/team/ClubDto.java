/*
 * Immutable record for a club with twelve fields, any of which may be null. ClubDtoSerializer
 * decodes the elements, records which ones were present as bits of a mask, and passes the mask
 * with the values to the constructor, so every absent element ends up null. equals and hashCode
 * cover the same twelve fields in the same order, which keeps the hashes of equal objects equal.
 * The Companion returns the serializer, and childSerializers supplies the one element serializer
 * that is not looked up directly.
 */
package app.team;

import app.checks.ObjectHelpers;
import app.response.common.AltIdsDto;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import text.StringJoiner;

@Serializable
public final class ClubDto {

    @NotNull
    public static final ClubDtoCompanion Companion = new ClubDtoCompanion();
    /**
     * Indexed by element position, with twelve entries for twelve elements. Only slot 11, the
     * teams list, holds a serializer, a list serializer over TeamDtoSerializer. The other slots
     * stay null because the serializer uses the built-in string, int and float serializers and
     * AltIdsDtoSerializer directly for those elements.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, null, null, new ArrayListSerializer(TeamDtoSerializer.INSTANCE)};

    public final String abbr;

    public final AltIdsDto altIds;

    public final String city;

    public final String country;

    public final Integer founded;

    public final Float id;

    public final String name;

    public final String postalCode;

    public final String shortAbbr;

    public final String shortName;

    public final String source;

    public final List teams;

    // Bit n of the mask marks whether element n was present in the decoded input.
    public ClubDto(int i, String str, AltIdsDto altIdsDto, String str2, String str3, Integer num, Float f, String str4, String str5, String str6, String str7, String str8, List list) {
        // A field takes its argument only when its bit is set and is null otherwise, even if a
        // non-null argument was passed. Example: mask 2112 = 64 | 2048 keeps only name and teams.
        if ((i & 1) == 0) {
            this.abbr = null;
        } else {
            this.abbr = str;
        }
        if ((i & 2) == 0) {
            this.altIds = null;
        } else {
            this.altIds = altIdsDto;
        }
        if ((i & 4) == 0) {
            this.city = null;
        } else {
            this.city = str2;
        }
        if ((i & 8) == 0) {
            this.country = null;
        } else {
            this.country = str3;
        }
        if ((i & 16) == 0) {
            this.founded = null;
        } else {
            this.founded = num;
        }
        if ((i & 32) == 0) {
            this.id = null;
        } else {
            this.id = f;
        }
        if ((i & 64) == 0) {
            this.name = null;
        } else {
            this.name = str4;
        }
        if ((i & 128) == 0) {
            this.postalCode = null;
        } else {
            this.postalCode = str5;
        }
        if ((i & 256) == 0) {
            this.shortAbbr = null;
        } else {
            this.shortAbbr = str6;
        }
        if ((i & 512) == 0) {
            this.shortName = null;
        } else {
            this.shortName = str7;
        }
        if ((i & 1024) == 0) {
            this.source = null;
        } else {
            this.source = str8;
        }
        // 2048 is the highest bit read, so any higher set bits are ignored.
        if ((i & 2048) == 0) {
            this.teams = null;
        } else {
            this.teams = list;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClubDto)) {
            return false;
        }
        ClubDto clubDto = (ClubDto) other;
        // Fields are compared in declaration order and the first mismatch returns false. Two
        // instances whose fields are all null are equal.
        if (!ObjectHelpers.equalsNullable(this.abbr, clubDto.abbr)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.altIds, clubDto.altIds)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.city, clubDto.city)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.country, clubDto.country)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.founded, clubDto.founded)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.id, clubDto.id)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.name, clubDto.name)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.postalCode, clubDto.postalCode)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.shortAbbr, clubDto.shortAbbr)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.shortName, clubDto.shortName)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.source, clubDto.source)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.teams, clubDto.teams);
    }

    @Override
    public final int hashCode() {
        String str = this.abbr;
        // Folds the fields in order as h = (h + field) * 31, using 0 for null, so abbr is weighted
        // by 31^11 and teams by 1, and int overflow wraps silently. Example: a club with only
        // teams set hashes to teams.hashCode(), and one with every field null hashes to 0.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        AltIdsDto altIdsDto = this.altIds;
        int iHashCode2 = (iHashCode + (altIdsDto != null ? altIdsDto.hashCode() : 0)) * 31;
        String str2 = this.city;
        int iHashCode3 = (iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.country;
        int iHashCode4 = (iHashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.founded;
        int iHashCode5 = (iHashCode4 + (num != null ? num.hashCode() : 0)) * 31;
        Float f = this.id;
        int iHashCode6 = (iHashCode5 + (f != null ? f.hashCode() : 0)) * 31;
        String str4 = this.name;
        int iHashCode7 = (iHashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.postalCode;
        int iHashCode8 = (iHashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
        String str6 = this.shortAbbr;
        int iHashCode9 = (iHashCode8 + (str6 != null ? str6.hashCode() : 0)) * 31;
        String str7 = this.shortName;
        int iHashCode10 = (iHashCode9 + (str7 != null ? str7.hashCode() : 0)) * 31;
        String str8 = this.source;
        int iHashCode11 = (iHashCode10 + (str8 != null ? str8.hashCode() : 0)) * 31;
        List list = this.teams;
        return iHashCode11 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The builder ends with "teams=", and the list and the closing parenthesis are handed to
        // StringJoiner.appendAndBuild to finish the text.
        return StringJoiner.appendAndBuild(new StringBuilder("ClubDto(abbr=").append(this.abbr).append(", altIds=").append(this.altIds).append(", city=")
                .append(this.city).append(", country=").append(this.country).append(", founded=").append(this.founded).append(", id=").append(this.id)
                .append(", name=").append(this.name).append(", postalCode=").append(this.postalCode).append(", shortAbbr=").append(this.shortAbbr)
                .append(", shortName=").append(this.shortName).append(", source=").append(this.source).append(", teams="), this.teams, ")");
    }
}
