/*
 * Immutable holder for a single alternate identifier string, compared by value; equals goes
 * through ObjectHelpers.equalsNullable for the one field.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class AltIdsEntity {
    public final String opta;

    public AltIdsEntity(String opta) {
        this.opta = opta;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AltIdsEntity)) return false;
        
        AltIdsEntity altIdsEntity = (AltIdsEntity) o;
        if (!ObjectHelpers.equalsNullable(opta, altIdsEntity.opta)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the identifier string's own hash, which is why GroundEntity can hash its
        // altIds through opta directly and get the same number.
        return opta.hashCode();
    }

    @Override
    public final String toString() {
        return "AltIdsEntity(" + "opta=" + opta + ")";
    }

}
