/*
 * An immutable ranked statistic for one player: a description, a name, the owning PlayerEntity, an
 * integer rank and a float value. equals compares the three object fields with
 * ObjectHelpers.equalsNullable, then the ranks with ==, then the values with Float.compare; so
 * 0.0f and -0.0f count as different, and NaN equals NaN. hashCode chains all five fields with
 * multiplier 31. It mixes name and rank through HashCombiner helpers and ends with Float.hashCode,
 * which treats float bits the same way Float.compare does.
 */
package app.stats;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class RankedPlayerStatEntity {

    public final java.lang.String description;

    public final java.lang.String name;

    public final app.player.entity.PlayerEntity owner;

    public final int rank;

    public final float value;

    public RankedPlayerStatEntity(@org.jetbrains.annotations.NotNull java.lang.String description, @org.jetbrains.annotations.NotNull java.lang.String name, @org.jetbrains.annotations.NotNull app.player.entity.PlayerEntity owner, int rank, float value) {
        super();
        this.description = description;
        this.name = name;
        this.owner = owner;
        this.rank = rank;
        this.value = value;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof RankedPlayerStatEntity)) {
            return false;
        }
        RankedPlayerStatEntity other = (RankedPlayerStatEntity) p0;
        if (!ObjectHelpers.equalsNullable(description, other.description)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(name, other.name)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(owner, other.owner)) {
            return false;
        }
        if (rank != other.rank) {
            return false;
        }
        // Float.compare decides the last step; ranks 1 and 2 have already returned false above,
        // whatever the values.
        return Float.compare(value, other.value) == 0;
    }

    @java.lang.Override
    public final int hashCode() {
        // Dereferences description and owner, so both must be non-null, as the constructor
        // annotations require.
        int result = description.hashCode() * 31;
        result = HashCombiner.mixString(name, result, 31);
        result = (owner.hashCode() + result) * 31;
        result = HashCombiner.mixInt(rank, result, 31);
        return Float.hashCode(value) + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "RankedPlayerStatEntity(description=" + description + ", name=" + name + ", owner=" + owner + ", rank=" + rank + ", value="
                + value + ")";
    }
}
