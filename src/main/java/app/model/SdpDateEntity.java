/*
 * Value object pairing a label string with a millisecond count; both take part in equality, and
 * the hash combines the label's hash with Long.hashCode of the millis.
 */
package app.model;

import app.checks.ObjectHelpers;

public final class SdpDateEntity {
    public final String label;
    public final long millis;

    public SdpDateEntity(String label, long millis) {
        this.label = label;
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SdpDateEntity)) return false;
        
        SdpDateEntity sdpDateEntity = (SdpDateEntity) o;
        if (!ObjectHelpers.equalsNullable(label, sdpDateEntity.label)) return false;
        // millis is a primitive long, so it is compared with != directly; only the object-typed
        // label goes through ObjectHelpers.equalsNullable.
        if (millis != sdpDateEntity.millis) return false;
        
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        result = label.hashCode();
        result = 31 * result + Long.hashCode(millis);
        return result;
    }

    @Override
    public final String toString() {
        return "SdpDateEntity(" + "label=" + label + ", millis=" + millis + ")";
    }

}
