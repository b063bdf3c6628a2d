/*
 * Immutable value with three nullable parts, gmtOffset, label and millis, created from a presence
 * mask by SdpTimeDtoSerializer and compared, hashed and printed field by field.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class SdpTimeDto {
    @NotNull
    public static final SdpTimeDtoCompanion Companion = new SdpTimeDtoCompanion();
    public final Float gmtOffset;
    public final String label;
    public final Double millis;

    /**
     * Bits 1, 2 and 4 of i gate gmtOffset, label and millis; a mask of 0 yields an object with
     * every field null.
     */
    public SdpTimeDto(int i, Float gmtOffset, String label, Double millis) {
        if ((i & 1) == 0) {
            this.gmtOffset = null;
        } else {
            this.gmtOffset = gmtOffset;
        }
        if ((i & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((i & 4) == 0) {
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
        if (!(other instanceof SdpTimeDto)) {
            return false;
        }
        SdpTimeDto sdpTimeDto = (SdpTimeDto) other;
        return ObjectHelpers.equalsNullable(this.gmtOffset, sdpTimeDto.gmtOffset) && ObjectHelpers.equalsNullable(this.label, sdpTimeDto.label) && ObjectHelpers.equalsNullable(this.millis, sdpTimeDto.millis);
    }

    @Override
    public int hashCode() {
        Float f = this.gmtOffset;
        int i = 0;
        // Uses the same multiplier-31 fold with null counted as 0. With only label = "a", (0 + 97)
        // * 31 = 3007, and the missing millis adds 0.
        int hash1 = (f == null ? 0 : f.hashCode()) * 31;
        String str = this.label;
        int hash2 = (hash1 + (str == null ? 0 : str.hashCode())) * 31;
        Double d = this.millis;
        if (d != null) {
            i = d.hashCode();
        }
        return hash2 + i;
    }

    @Override
    public String toString() {
        // Absent fields print as null, so an object built with mask 0 shows gmtOffset=null,
        // label=null, millis=null.
        return "SdpTimeDto(gmtOffset=" + this.gmtOffset + ", label=" + this.label + ", millis=" + this.millis + ')';
    }
}
