/*
 * Value object for a country's name, demonym and ISO code, compared field by field through
 * ObjectHelpers.equalsNullable and hashed with the 31-multiplier chain over the same fields in
 * declaration order.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class CountryEntity {
    public final String country;
    public final String demonym;
    public final String isoCode;

    public CountryEntity(String country, String demonym, String isoCode) {
        this.country = country;
        this.demonym = demonym;
        this.isoCode = isoCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountryEntity)) return false;
        // The class is final, so the instanceof check is enough to keep equality symmetric; no
        // subclass can compare differently.
        CountryEntity that = (CountryEntity) o;
        if (!ObjectHelpers.equalsNullable(country, that.country)) return false;
        if (!ObjectHelpers.equalsNullable(demonym, that.demonym)) return false;
        if (!ObjectHelpers.equalsNullable(isoCode, that.isoCode)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash covers exactly the fields that equals compares, which keeps equal countries
        // together as map keys and inside BirthEntity's hash.
        int result = country.hashCode();
        result = 31 * result + demonym.hashCode();
        result = 31 * result + isoCode.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "CountryEntity(" +
                "country=" + country + ", " +
                "demonym=" + demonym + ", " +
                "isoCode=" + isoCode + ")";
    }

}
