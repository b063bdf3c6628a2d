/*
 * Holds a point as three nullable Float values, altitude, latitude and longitude, and gives it
 * value equality, hashing and a text form. LocationDtoSerializer builds it through the
 * presence-mask constructor and reads the fields back when encoding.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class LocationDto {
    @NotNull
    public static final LocationDtoCompanion Companion;
    public final Float altitude;
    public final Float latitude;
    public final Float longitude;

    static {
        Companion = new LocationDtoCompanion();
    }

    // Each bit of seen marks a field present in the decoded data; absent fields stay null.
    public LocationDto(int seen, Float altitude, Float latitude, Float longitude) {
        // Bit 1 is altitude, bit 2 is latitude and bit 4 is longitude. For example, seen = 6 keeps
        // latitude and longitude and leaves altitude null.
        if ((seen & 1) == 0) {
            this.altitude = null;
        } else {
            this.altitude = altitude;
        }
        if ((seen & 2) == 0) {
            this.latitude = null;
        } else {
            this.latitude = latitude;
        }
        if ((seen & 4) == 0) {
            this.longitude = null;
        } else {
            this.longitude = longitude;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LocationDto)) {
            return false;
        }
        LocationDto other = (LocationDto) o;
        Float otherAltitude = other.altitude;
        // Coordinates go to ObjectHelpers.equalsNullable in the order altitude, latitude,
        // longitude, and the method stops at the first mismatch.
        if (!ObjectHelpers.equalsNullable(this.altitude, otherAltitude)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(latitude, other.latitude)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Float altitudeValue = this.altitude;
        // Null coordinates add 0, so a LocationDto with all three null hashes to 0. Otherwise each
        // step adds Float.hashCode and multiplies by 31.
        int hash1 = (altitudeValue == null ? 0 : altitudeValue.hashCode()) * 31;
        Float latitudeValue = this.latitude;
        int hash2 = (hash1 + (latitudeValue == null ? 0 : latitudeValue.hashCode())) * 31;
        Float longitudeValue = this.longitude;
        return hash2 + (longitudeValue != null ? longitudeValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LocationDto(altitude=" + altitude + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
