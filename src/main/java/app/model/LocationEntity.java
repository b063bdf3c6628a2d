/*
 * Value object for a point given as altitude, latitude and longitude floats, compared and hashed
 * on all three.
 */
package app.model;

public final class LocationEntity {
    public final float altitude;
    public final float latitude;
    public final float longitude;

    public LocationEntity(float altitude, float latitude, float longitude) {
        this.altitude = altitude;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocationEntity)) return false;
        
        LocationEntity locationEntity = (LocationEntity) o;
        // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f,
        // matching Float.hashCode below and keeping equal objects with equal hashes.
        if (Float.compare(altitude, locationEntity.altitude) != 0) return false;
        if (Float.compare(latitude, locationEntity.latitude) != 0) return false;
        if (Float.compare(longitude, locationEntity.longitude) != 0) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Float.hashCode works from the float's bit pattern, so the hash agrees with the
        // Float.compare checks in equals.
        result = Float.hashCode(altitude);
        result = 31 * result + Float.hashCode(latitude);
        result = 31 * result + Float.hashCode(longitude);
        return result;
    }

    @Override
    public final String toString() {
        return "LocationEntity(" + "altitude=" + altitude + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
