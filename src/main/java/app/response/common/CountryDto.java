/*
 * Immutable value for a country described by three nullable strings: country, demonym and isoCode.
 * CountryDtoSerializer builds it from a presence mask, and it is compared, hashed and printed
 * field by field in declaration order.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class CountryDto {
    @NotNull
    public static final CountryDtoCompanion Companion = new CountryDtoCompanion();
    public final String country;
    public final String demonym;
    public final String isoCode;

    /**
     * Bits 1, 2 and 4 of i gate country, demonym and isoCode. For example, i = 6 keeps demonym and
     * isoCode and nulls country even if a value is passed.
     */
    public CountryDto(int i, String country, String demonym, String isoCode) {
        if ((i & 1) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        if ((i & 2) == 0) {
            this.demonym = null;
        } else {
            this.demonym = demonym;
        }
        if ((i & 4) == 0) {
            this.isoCode = null;
        } else {
            this.isoCode = isoCode;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CountryDto)) {
            return false;
        }
        CountryDto countryDto = (CountryDto) other;
        return ObjectHelpers.equalsNullable(this.country, countryDto.country) && ObjectHelpers.equalsNullable(this.demonym, countryDto.demonym) && ObjectHelpers.equalsNullable(this.isoCode, countryDto.isoCode);
    }

    @Override
    public int hashCode() {
        String country = this.country;
        int i = 0;
        // Combines the fields with a multiplier of 31, counting null as 0. With only country =
        // "a", 97 * 31 = 3007, then 3007 * 31 = 93217 is returned.
        int hash1 = (country == null ? 0 : country.hashCode()) * 31;
        String demonym = this.demonym;
        int hash2 = (hash1 + (demonym == null ? 0 : demonym.hashCode())) * 31;
        String isoCode = this.isoCode;
        if (isoCode != null) {
            i = isoCode.hashCode();
        }
        return hash2 + i;
    }

    @Override
    public String toString() {
        return "CountryDto(country=" + this.country + ", demonym=" + this.demonym + ", isoCode=" + this.isoCode + ')';
    }
}
