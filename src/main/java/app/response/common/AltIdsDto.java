/*
 * Immutable value holding one optional string, opta, built from a presence mask by
 * AltIdsDtoSerializer, with field-based equality, hashing and text form.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class AltIdsDto {
    @NotNull
    public static final AltIdsDtoCompanion Companion = new AltIdsDtoCompanion();
    public final String opta;

    /**
     * Bit 0 of i marks opta as present. When that bit is clear, opta is null whatever the argument
     * is, so new AltIdsDto(0, "x") holds null.
     */
    public AltIdsDto(int i, String opta) {
        if ((i & 1) == 0) {
            this.opta = null;
        } else {
            this.opta = opta;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AltIdsDto)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.opta, ((AltIdsDto) other).opta);
    }

    @Override
    public int hashCode() {
        String str = this.opta;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AltIdsDto(opta=" + this.opta + ')';
    }
}
