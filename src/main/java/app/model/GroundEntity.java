/*
 * Immutable description of a ground: identifiers, capacity, city, location, name and source, plus
 * a season-id list that the constructor always sets to Kotlin's shared EmptyList. Equality
 * compares all eight fields, capacity and id as primitives and the rest through
 * ObjectHelpers.equalsNullable, while hashCode folds the same fields in the same order with the
 * 31-multiplier chain.
 */
package app.model;

import app.checks.ObjectHelpers;

import java.util.List;

import kotlin.collections.EmptyList;

public final class GroundEntity {
    public final AltIdsEntity altIds;
    public final int capacity;
    public final String city;
    public final List seasonIds;
    public final long id;
    public final LocationEntity location;
    public final String name;
    public final String source;

    public GroundEntity(AltIdsEntity altIds, int capacity, String city, long id, LocationEntity location, String name, String source) {
        // The constructor takes no season ids, so each instance shares the single
        // EmptyList.INSTANCE and seasonIds starts empty.
        EmptyList emptySeasonIds = EmptyList.INSTANCE;
        this.altIds = altIds;
        this.capacity = capacity;
        this.city = city;
        this.seasonIds = emptySeasonIds;
        this.id = id;
        this.location = location;
        this.name = name;
        this.source = source;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GroundEntity)) return false;
        
        GroundEntity groundEntity = (GroundEntity) o;
        if (!ObjectHelpers.equalsNullable(altIds, groundEntity.altIds)) return false;
        if (capacity != groundEntity.capacity) return false;
        if (!ObjectHelpers.equalsNullable(city, groundEntity.city)) return false;
        // Because seasonIds is final and only this constructor sets it, this check passes for any
        // two GroundEntity objects built through it.
        if (!ObjectHelpers.equalsNullable(seasonIds, groundEntity.seasonIds)) return false;
        if (id != groundEntity.id) return false;
        if (!ObjectHelpers.equalsNullable(location, groundEntity.location)) return false;
        if (!ObjectHelpers.equalsNullable(name, groundEntity.name)) return false;
        if (!ObjectHelpers.equalsNullable(source, groundEntity.source)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // Hashing altIds through its opta string gives the same value as altIds.hashCode(), since
        // AltIdsEntity hashes only that string.
        result = altIds.opta.hashCode();
        // Capacity is added as it is; e.g. a running result of 10 and a capacity of 500 give
        // 10*31+500 = 810.
        result = 31 * result + capacity;
        result = 31 * result + city.hashCode();
        result = 31 * result + seasonIds.hashCode();
        // Long.hashCode XORs the id's high and low 32-bit halves, so ids that differ only above
        // bit 31 still change the hash.
        result = 31 * result + Long.hashCode(id);
        result = 31 * result + location.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + source.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "GroundEntity(" +
                "altIds=" + altIds + ", " +
                "capacity=" + capacity + ", " +
                "city=" + city + ", " +
                "seasonIds=" + seasonIds + ", " +
                "id=" + id + ", " +
                "location=" + location + ", " +
                "name=" + name + ", " +
                "source=" + source + ")";
    }
}
