/*
 * Converts a nullable LocationDto into a LocationEntity of altitude, latitude and longitude. Each
 * value is unboxed from its Float field, and 0.0f is used when the DTO or that field is null.
 */
package mapper;

import app.mapping.FeatureDecoder;
import app.model.LocationEntity;
import app.response.common.LocationDto;

public final class CoordinatesMapper extends FeatureDecoder {
    public static LocationEntity map(LocationDto locationDto) {
        float f2 = 0.0f;
        Float altitude;
        float f;
        if (locationDto != null && (altitude = locationDto.altitude) != null) {
            f = altitude.floatValue();
        } else {
            f = 0.0f;
        }
        Float latitude;
        float f3;
        if (locationDto != null && (latitude = locationDto.latitude) != null) {
            f3 = latitude.floatValue();
        } else {
            f3 = 0.0f;
        }
        if (locationDto != null) {
            Float longitude = locationDto.longitude;
            if (longitude != null) {
                f2 = longitude.floatValue();
            }
        }
        // Arguments go in the order altitude, latitude, longitude. For example, a DTO with only
        // latitude 51.5 gives (0.0, 51.5, 0.0).
        return new LocationEntity(f, f3, f2);
    }

    @Override
    public final Object map(Object obj) {
        return map((LocationDto) obj);
    }
}
