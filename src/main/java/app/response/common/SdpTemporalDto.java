/*
 * Immutable value made of four nullable parts: completeness, gmtOffset, label and millis. It is
 * built from a presence mask, and equals, hashCode and toString cover all four fields in
 * declaration order.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class SdpTemporalDto {
    @NotNull
    public static final SdpTemporalDtoCompanion Companion = new SdpTemporalDtoCompanion();
    public final Float completeness;
    public final Float gmtOffset;
    public final String label;
    public final Double millis;

    /**
     * Bits 1, 2, 4 and 8 of i gate completeness, gmtOffset, label and millis. For example, i = 12
     * keeps label and millis and nulls the two Float fields even if values are passed.
     */
    public SdpTemporalDto(int i, Float completeness, Float gmtOffset, String label, Double millis) {
        if ((i & 1) == 0) {
            this.completeness = null;
        } else {
            this.completeness = completeness;
        }
        if ((i & 2) == 0) {
            this.gmtOffset = null;
        } else {
            this.gmtOffset = gmtOffset;
        }
        if ((i & 4) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 8) == 0) {
            this.millis = null;
        } else {
            this.millis = millis;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SdpTemporalDto)) {
            return false;
        }
        SdpTemporalDto sdpTemporalDto = (SdpTemporalDto) other;
        // Comparison stops at the first field pair that ObjectHelpers.equalsNullable reports as
        // different, checking the fields in declaration order.
        return ObjectHelpers.equalsNullable(this.completeness, sdpTemporalDto.completeness) && ObjectHelpers.equalsNullable(this.gmtOffset, sdpTemporalDto.gmtOffset) && ObjectHelpers.equalsNullable(this.label, sdpTemporalDto.label) && ObjectHelpers.equalsNullable(this.millis, sdpTemporalDto.millis);
    }

    @Override
    public int hashCode() {
        Float f = this.completeness;
        int i = 0;
        // Folds the fields with a multiplier of 31, counting null as 0. With only label = "a",
        // hash3 = (0 + 97) * 31 = 3007, and millis adds 0, giving 3007.
        int hash1 = (f == null ? 0 : f.hashCode()) * 31;
        Float offset = this.gmtOffset;
        int hash2 = (hash1 + (offset == null ? 0 : offset.hashCode())) * 31;
        String str = this.label;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.millis;
        if (d != null) {
            i = d.hashCode();
        }
        return hash3 + i;
    }

    @Override
    public String toString() {
        return "SdpTemporalDto(completeness=" + this.completeness + ", gmtOffset=" + this.gmtOffset + ", label=" + this.label + ", millis=" + this.millis + ')';
    }
}
