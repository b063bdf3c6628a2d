/*
 * Holds an optional clock label and an optional seconds value. The constructor takes a presence
 * bitmask and stores null for any field whose bit is clear. equals, hashCode and toString all work
 * over both fields.
 */
package app.match;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

import kotlinx.serialization.Serializable;

@Serializable
public final class ClockDto {
    public final String label;
    public final Float secs;
    @NotNull
    public static final app.match.ClockDtoCompanion Companion = new app.match.ClockDtoCompanion();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.match.ClockDto)) {
            return false;
        } else {
            app.match.ClockDto that = (app.match.ClockDto)other;
            if (!ObjectHelpers.equalsNullable(this.label, that.label)) {
                return false;
            } else {
                return ObjectHelpers.equalsNullable(this.secs, that.secs);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.label == null ? 0 : this.label.hashCode();
        // The label hash is folded in first and multiplied by 31, so swapping the two values
        // changes the hash; with both fields null the result is 0.
        result = result * 31 + (this.secs == null ? 0 : this.secs.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "ClockDto(label=" + this.label + ", secs=" + this.secs + ")";
    }

    public ClockDto(int seen, String label, Float secs) {
        // Bit 1 guards label and bit 2 guards secs. With seen = 2 a passed label is dropped to
        // null while secs is kept, so a caller must set the bit for every value it wants stored.
        this.label = (seen & 1) == 0 ? null : label;
        this.secs = (seen & 2) == 0 ? null : secs;
    }
}
