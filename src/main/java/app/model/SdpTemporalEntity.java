/*
 * Value object whose completeness, offset and millis are boxed and may be null, alongside a label.
 * The no-argument constructor sets the three numbers to null and the label to an empty string, and
 * EMPTY is the shared instance built that way. Equality checks all four fields through
 * ObjectHelpers.equalsNullable, and hashCode maps each null number to 0 before folding with the
 * multiplier 31.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class SdpTemporalEntity {
    public final Integer completeness;
    public final Float gmtOffset;
    public final String label;
    public final Long millis;

    public SdpTemporalEntity() {
        this(null, null, "", null);
    }

    public SdpTemporalEntity(Integer completeness, Float gmtOffset, String label, Long millis) {
        this.completeness = completeness;
        this.gmtOffset = gmtOffset;
        this.label = label;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SdpTemporalEntity)) return false;
        
        SdpTemporalEntity sdpTemporalEntity = (SdpTemporalEntity) o;
        if (!ObjectHelpers.equalsNullable(completeness, sdpTemporalEntity.completeness)) return false;
        if (!ObjectHelpers.equalsNullable(gmtOffset, sdpTemporalEntity.gmtOffset)) return false;
        if (!ObjectHelpers.equalsNullable(label, sdpTemporalEntity.label)) return false;
        if (!ObjectHelpers.equalsNullable(millis, sdpTemporalEntity.millis)) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        // The null checks are needed because the boxed fields can hold null, as the no-argument
        // constructor shows; a null completeness contributes 0.
        result = completeness == null ? 0 : completeness.hashCode();
        result = 31 * result + (gmtOffset == null ? 0 : gmtOffset.hashCode());
        result = 31 * result + label.hashCode();
        result = 31 * result + (millis != null ? millis.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SdpTemporalEntity(" +
                "completeness=" + completeness + ", " +
                "gmtOffset=" + gmtOffset + ", " +
                "label=" + label + ", " +
                "millis=" + millis + ")";
    }

    /**
     * EMPTY is built once during class initialization, so callers can share one instance instead
     * of creating new empty ones; its fields are final and cannot be reassigned.
     */
    public static final SdpTemporalEntity EMPTY = new SdpTemporalEntity();
}
