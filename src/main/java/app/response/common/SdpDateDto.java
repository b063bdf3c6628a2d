/*
 * Holds a nullable String label and a nullable Double millis, and gives them value equality,
 * hashing and a text form. SdpDateDtoSerializer builds it through the presence-mask constructor.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class SdpDateDto {
    @NotNull
    public static final SdpDateDtoCompanion Companion;
    public final String label;
    public final Double millis;

    static {
        Companion = new SdpDateDtoCompanion();
    }

    // Each bit of seen marks a field present in the decoded data; absent fields stay null.
    public SdpDateDto(int seen, String label, Double millis) {
        // Bit 1 is label and bit 2 is millis, so seen = 2 keeps only millis.
        if ((seen & 1) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((seen & 2) == 0) {
            this.millis = null;
        } else {
            this.millis = millis;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SdpDateDto)) {
            return false;
        }
        SdpDateDto other = (SdpDateDto) o;
        String otherLabel = other.label;
        // label is compared before millis, both through ObjectHelpers.equalsNullable.
        if (!ObjectHelpers.equalsNullable(this.label, otherLabel)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(millis, other.millis)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String labelValue = this.label;
        // With both fields null the hash is 0. label's hash is multiplied by 31 once, and millis
        // adds its Double.hashCode.
        int hash1 = (labelValue == null ? 0 : labelValue.hashCode()) * 31;
        Double millisValue = this.millis;
        return hash1 + (millisValue != null ? millisValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SdpDateDto(label=" + label + ", millis=" + millis + ")";
    }
}
