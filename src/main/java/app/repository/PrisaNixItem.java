/*
 * Wraps a PrisaNixEntity as a NamedEntry named by the entity's label, with null code and rank.
 * Equality follows the wrapped entity.
 */
package app.repository;

import model.NamedEntry;
import app.checks.ObjectHelpers;
import app.season.PrisaNixEntity;
import hashing.HashCombiner;

public final class PrisaNixItem implements NamedEntry {
    public final PrisaNixEntity prisaNix;
    public final String name;

    public PrisaNixItem(PrisaNixEntity prisaNixEntity) {
        ObjectHelpers.checkParameterNotNull("prisaNixEntity", prisaNixEntity);
        this.prisaNix = prisaNixEntity;
        this.name = prisaNixEntity.label;
    }

    @Override
    public final String getCode() {
        return null;
    }

    @Override
    public final Integer getRank() {
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PrisaNixItem) {
            // name is not compared; it was copied from prisaNix, so the entity alone decides
            // equality.
            return ObjectHelpers.equalsNullable(((PrisaNixItem) other).prisaNix, this.prisaNix);
        }
        return false;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        // Combines name with the entity's hash times 31 through HashCombiner.
        return HashCombiner.combine(this.name, this.prisaNix.hashCode() * 31, 31);
    }
}
