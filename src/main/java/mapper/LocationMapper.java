/*
 * Builds a GroundEntity from a nullable GroundDto, reading each field after a null check so that a
 * missing DTO yields an entity of defaults instead of failing. The nested alt ids and location go
 * through the static AltIdMapper and CoordinatesMapper conversions, which apply their own defaults
 * for null. Numeric fields default to zero and strings to the empty string. The two injected
 * mappers only need to be non-null.
 */
package mapper;

import app.checks.ObjectHelpers;
import app.mapping.FeatureDecoder;
import app.model.AltIdsEntity;
import app.model.GroundEntity;
import app.model.LocationEntity;
import app.response.common.AltIdsDto;
import app.response.common.GroundDto;
import app.response.common.LocationDto;

public final class LocationMapper extends FeatureDecoder {
    public final AltIdMapper altIdsMapper;
    public final CoordinatesMapper locationMapper;

    public LocationMapper(AltIdMapper altIdMapper, CoordinatesMapper coordinatesMapper) {
        ObjectHelpers.checkParameterNotNull("altIdsMapper", altIdMapper);
        ObjectHelpers.checkParameterNotNull("locationMapper", coordinatesMapper);
        this.altIdsMapper = altIdMapper;
        this.locationMapper = coordinatesMapper;
    }

    public final GroundEntity map(GroundDto groundDto) {
        AltIdsDto altIdsDto;
        String str;
        LocationDto locationDto;
        String str2 = null;
        if (groundDto != null) {
            altIdsDto = groundDto.altIds;
        } else {
            altIdsDto = null;
        }
        // getClass throws if the injected mapper is null; the mapping call itself is static.
        this.altIdsMapper.getClass();
        AltIdsEntity map = AltIdMapper.map(altIdsDto);
        Float capacity;
        int capacityValue;
        if (groundDto != null && (capacity = groundDto.capacity) != null) {
            // Capacity arrives as a Float and is truncated toward zero, so 1234.9f becomes 1234;
            // NaN becomes 0.
            capacityValue = (int) capacity.floatValue();
        } else {
            capacityValue = 0;
        }
        if (groundDto != null) {
            str = groundDto.city;
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        Float id;
        long idValue;
        if (groundDto != null && (id = groundDto.id) != null) {
            // The Float id is truncated to a long in the same way, and a null id gives 0.
            idValue = (long) id.floatValue();
        } else {
            idValue = 0L;
        }
        if (groundDto != null) {
            locationDto = groundDto.location;
        } else {
            locationDto = null;
        }
        this.locationMapper.getClass();
        LocationEntity map2 = CoordinatesMapper.map(locationDto);
        String str3 = groundDto != null ? groundDto.name : null;
        if (str3 == null) {
            str3 = "";
        }
        if (groundDto != null) {
            str2 = groundDto.source;
        }
        // Constructor order is alt ids, capacity, city, id, location, name, source.
        return new GroundEntity(map, capacityValue, str, idValue, map2, str3, str2 == null ? "" : str2);
    }

    @Override
    public final Object map(Object obj) {
        return map((GroundDto) obj);
    }
}
