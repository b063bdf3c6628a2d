/*
 * Immutable value for an optional birth record: a CountryDto, an SdpDateDto and a place string,
 * each of them nullable. BirthDtoSerializer builds it through the mask constructor. equals,
 * hashCode and toString compare, hash and print all three fields in declaration order.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class BirthDto {
    @NotNull
    public static final BirthDtoCompanion Companion = new BirthDtoCompanion();
    public final CountryDto country;
    public final SdpDateDto date;
    public final String place;

    /**
     * Bits 1, 2 and 4 of i mark country, date and place as present. For example, i = 5 keeps
     * country and place and forces date to null.
     */
    public BirthDto(int i, CountryDto countryDto, SdpDateDto sdpDateDto, String str) {
        if ((i & 1) == 0) {
            this.country = null;
        } else {
            this.country = countryDto;
        }
        if ((i & 2) == 0) {
            this.date = null;
        } else {
            this.date = sdpDateDto;
        }
        if ((i & 4) == 0) {
            this.place = null;
        } else {
            this.place = str;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BirthDto)) {
            return false;
        }
        BirthDto birthDto = (BirthDto) other;
        return ObjectHelpers.equalsNullable(this.country, birthDto.country) && ObjectHelpers.equalsNullable(this.date, birthDto.date) && ObjectHelpers.equalsNullable(this.place, birthDto.place);
    }

    @Override
    public int hashCode() {
        CountryDto countryDto = this.country;
        int i = 0;
        // Folds the fields with a multiplier of 31, counting null as 0. With only place = "a" set,
        // hash1 and hash2 stay 0 and the result is 0 + 97 = 97.
        int hash1 = (countryDto == null ? 0 : countryDto.hashCode()) * 31;
        SdpDateDto sdpDateDto = this.date;
        int hash2 = (hash1 + (sdpDateDto == null ? 0 : sdpDateDto.hashCode())) * 31;
        String str = this.place;
        if (str != null) {
            i = str.hashCode();
        }
        return hash2 + i;
    }

    @Override
    public String toString() {
        return "BirthDto(country=" + this.country + ", date=" + this.date + ", place=" + this.place + ')';
    }
}
