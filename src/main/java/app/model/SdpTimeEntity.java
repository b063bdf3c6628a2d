/*
 * Value object for a time given as a float offset, a label and a millisecond count. Unlike
 * SdpTemporalEntity, its numbers are primitives, so they cannot be null and need no null handling
 * in equals or hashCode.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class SdpTimeEntity {
    public final float gmtOffset;
    public final String label;
    public final long millis;

    public SdpTimeEntity(float gmtOffset, String label, long millis) {
        this.gmtOffset = gmtOffset;
        this.label = label;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SdpTimeEntity)) return false;
        
        SdpTimeEntity sdpTimeEntity = (SdpTimeEntity) o;
        // Float.compare keeps the offset check consistent with Float.hashCode, treating NaN as
        // equal to itself and 0.0f as different from -0.0f.
        if (Float.compare(gmtOffset, sdpTimeEntity.gmtOffset) != 0) return false;
        if (!ObjectHelpers.equalsNullable(label, sdpTimeEntity.label)) return false;
        if (millis != sdpTimeEntity.millis) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = Float.hashCode(gmtOffset);
        result = 31 * result + label.hashCode();
        result = 31 * result + Long.hashCode(millis);
        return result;
    }

    @Override
    public final String toString() {
        return "SdpTimeEntity(" + "gmtOffset=" + gmtOffset + ", " + "label=" + label + ", " + "millis=" + millis + ")";
    }

}
