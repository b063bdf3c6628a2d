/*
 * Holds one ground record as eight nullable fields taken from serialized data, and gives it value
 * equality, hashing and a readable text form. The constructor takes a presence mask, so one call
 * builds the object and keeps only the fields marked as seen. equals, hashCode and toString all
 * walk the fields in the same order: altIds, capacity, city, prisaNixIds, id, location, name,
 * source. The static block sets up the Companion instance and the childSerializers array once,
 * when the class initializes.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class GroundDto {
    /**
     * One shared companion, created in the static block when the class initializes.
     */
    @NotNull
    public static final GroundDtoCompanion Companion;
    /**
     * Slots follow the constructor's field order, altIds through source. Only slot 3,
     * prisaNixIds, has an entry and the rest stay null. If a field is added or reordered, this
     * entry must move with it.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers;
    public final AltIdsDto altIds;
    public final Float capacity;
    public final String city;
    public final List prisaNixIds;
    public final Float id;
    public final LocationDto location;
    public final String name;
    public final String source;

    static {
        Companion = new GroundDtoCompanion();
        // The slot-3 entry wraps IntSerializer in ArrayListSerializer, which supplies the element
        // type that the raw List field type does not carry.
        childSerializers = new kotlinx.serialization.KSerializer[]{null, null, null, new ArrayListSerializer(IntSerializer.INSTANCE), null, null, null, null};
    }

    // Each bit of seen marks a field present in the decoded data; absent fields stay null.
    public GroundDto(int seen, AltIdsDto altIds, Float capacity, String city1, List prisaNixIds, Float id, LocationDto location, String name, String source) {
        // Worked example: seen = 10 (binary 1010) keeps capacity (bit 2) and prisaNixIds (bit 8)
        // and sets the other six fields to null, whatever values were passed for them. Bits 1
        // through 128 follow the parameter order.
        if ((seen & 1) == 0) {
            this.altIds = null;
        } else {
            this.altIds = altIds;
        }
        if ((seen & 2) == 0) {
            this.capacity = null;
        } else {
            this.capacity = capacity;
        }
        if ((seen & 4) == 0) {
            city = null;
        } else {
            city = city1;
        }
        if ((seen & 8) == 0) {
            this.prisaNixIds = null;
        } else {
            this.prisaNixIds = prisaNixIds;
        }
        if ((seen & 16) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 32) == 0) {
            this.location = null;
        } else {
            this.location = location;
        }
        if ((seen & 64) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 128) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }

    @Override
    public final boolean equals(Object o1) {
        if (this == o1) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(o1 instanceof GroundDto)) {
            return false;
        }
        GroundDto other = (GroundDto) o1;
        AltIdsDto otherAltIds = other.altIds;
        // Fields are passed to ObjectHelpers.equalsNullable in declaration order. The first pair
        // it reports unequal returns false, and the remaining fields are not checked.
        if (!ObjectHelpers.equalsNullable(this.altIds, otherAltIds)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(capacity, other.capacity)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(city, other.city)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(prisaNixIds, other.prisaNixIds)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(id, other.id)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(location, other.location)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(name, other.name)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(source, other.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        AltIdsDto altIdsValue = this.altIds;
        // Each step adds the next field's hash, with 0 for null, and multiplies the running total
        // by 31; int overflow wraps silently. The last field is added without a multiply.
        int hash1 = (altIdsValue == null ? 0 : altIdsValue.hashCode()) * 31;
        Float capacityValue = this.capacity;
        int hash2 = (hash1 + (capacityValue == null ? 0 : capacityValue.hashCode())) * 31;
        String cityValue = city;
        int hash3 = (hash2 + (cityValue == null ? 0 : cityValue.hashCode())) * 31;
        List prisaNixIdsValue = this.prisaNixIds;
        int hash4 = (hash3 + (prisaNixIdsValue == null ? 0 : prisaNixIdsValue.hashCode())) * 31;
        Float idValue = this.id;
        int hash5 = (hash4 + (idValue == null ? 0 : idValue.hashCode())) * 31;
        LocationDto locationValue = this.location;
        int hash6 = (hash5 + (locationValue == null ? 0 : locationValue.hashCode())) * 31;
        String nameValue = this.name;
        int hash7 = (hash6 + (nameValue == null ? 0 : nameValue.hashCode())) * 31;
        String sourceValue = this.source;
        // result is still 0 here, so a null source adds nothing, and an object with all eight
        // fields null hashes to 0.
        return hash7 + (sourceValue != null ? sourceValue.hashCode() : result);
    }

    @Override
    public final String toString() {
        // Nested altIds and location print through their own toString, and null fields print as
        // the text null.
        return "GroundDto(altIds=" + altIds + ", capacity=" + capacity + ", city=" + city + ", prisaNixIds=" + prisaNixIds + ", id=" + id + ", location=" + location + ", name=" + name + ", source=" + source + ")";
    }
}
