/*
 * An immutable ranked statistic for one team: a description, a name, the owning TeamEntity, an
 * integer rank and a float value. equals checks the fields in declaration order and stops at the
 * first mismatch. It uses ObjectHelpers.equalsNullable for objects, == for the rank and
 * Float.compare for the value, so -0.0f differs from 0.0f and NaN matches NaN. hashCode multiplies
 * by 31 between fields, mixes name and rank through HashCombiner, and adds Float.hashCode(value),
 * which matches the Float.compare view of equality.
 */
package app.stats;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class RankedTeamStatEntity {

    public final java.lang.String description;

    public final java.lang.String name;

    public final app.model.team.TeamEntity owner;

    public final int rank;

    public final float value;

    public RankedTeamStatEntity(@org.jetbrains.annotations.NotNull java.lang.String description, @org.jetbrains.annotations.NotNull java.lang.String name, @org.jetbrains.annotations.NotNull app.model.team.TeamEntity owner, int rank, float value) {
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
        if (!(p0 instanceof RankedTeamStatEntity)) {
            return false;
        }
        RankedTeamStatEntity other = (RankedTeamStatEntity) p0;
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
        return Float.compare(value, other.value) == 0;
    }

    @java.lang.Override
    public final int hashCode() {
        // description and owner are dereferenced directly, so they must be non-null, as annotated.
        int result = description.hashCode() * 31;
        result = HashCombiner.mixString(name, result, 31);
        result = (owner.hashCode() + result) * 31;
        result = HashCombiner.mixInt(rank, result, 31);
        // The float hash is added last, with no trailing multiply, so the value contributes its
        // raw bit hash.
        return Float.hashCode(value) + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        return "RankedTeamStatEntity(description=" + description + ", name=" + name + ", owner=" + owner + ", rank=" + rank + ", value=" + value
                + ")";
    }
}
