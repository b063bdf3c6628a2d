/*
 * Value object grouping a birth country, date and place. Equality and hashing cover the same three
 * parts in the same order, so equal instances hash alike, and toString prints all three.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class BirthEntity {
    public final CountryEntity country;
    public final SdpDateEntity date;
    public final String place;

    public BirthEntity(CountryEntity country, SdpDateEntity date, String place) {
        this.country = country;
        this.date = date;
        this.place = place;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BirthEntity)) return false;
        
        BirthEntity birthEntity = (BirthEntity) o;
        if (!ObjectHelpers.equalsNullable(country, birthEntity.country)) return false;
        if (!ObjectHelpers.equalsNullable(date, birthEntity.date)) return false;
        if (!ObjectHelpers.equalsNullable(place, birthEntity.place)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = country.hashCode();
        // Each step multiplies the running hash by 31 before adding the next part, so the order of
        // parts matters; e.g. part hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        result = 31 * result + date.hashCode();
        result = 31 * result + place.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "BirthEntity(" + "country=" + country + ", " + "date=" + date + ", " + "place=" + place + ")";
    }

}
