/*
 * An immutable named float statistic with a description, used in the player and team stats lists.
 * equals tests the name, then the value with Float.compare, then the description; so 0.0f and
 * -0.0f give unequal stats, while two NaN values give equal ones. hashCode multiplies the name
 * hash by 31, lets HashCombiner.combine fold in the value, and finally adds the description hash.
 * Because the lists depend on order, these hashes feed order-dependent list hashes.
 */
package app.stats;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import hashing.HashCombiner;

public final class StatEntity {

    public final java.lang.String name;

    public final float value;

    public final java.lang.String description;

    public StatEntity(@org.jetbrains.annotations.NotNull java.lang.String name, float value, @org.jetbrains.annotations.NotNull java.lang.String description) {
        super();
        this.name = name;
        this.value = value;
        this.description = description;
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof StatEntity)) {
            return false;
        }
        StatEntity other = (StatEntity) p0;
        if (!ObjectHelpers.equalsNullable(this.name, other.name)) {
            return false;
        }
        if (Float.compare(value, other.value) != 0) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(description, other.description)) {
            return false;
        }
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // name and description are dereferenced, so both must be non-null, as the constructor
        // annotations require.
        int result = name.hashCode() * 31;
        result = HashCombiner.combine(value, result, 31);
        return description.hashCode() + result;
    }

    @java.lang.Override
    public final java.lang.String toString() {
        // HashCombiner.finishToString receives the prefix, the description and the closing
        // parenthesis.
        return HashCombiner.finishToString(new StringBuilder("StatEntity(name=").append(name).append(", value=").append(value)
                .append(", description="), description, ")");
    }
}
