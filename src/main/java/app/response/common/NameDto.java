/*
 * Holds a name split into four nullable strings, display, first, last and middle, and gives it
 * value equality, hashing and a text form. NameDtoSerializer builds it through the presence-mask
 * constructor and reads the fields back when encoding.
 */
package app.response.common;

import app.checks.ObjectHelpers;

import org.jetbrains.annotations.NotNull;

@kotlinx.serialization.Serializable
public final class NameDto {
    @NotNull
    public static final NameDtoCompanion Companion;
    public final String display;
    public final String first;
    public final String last;
    public final String middle;

    static {
        Companion = new NameDtoCompanion();
    }

    // Each bit of seen marks a field present in the decoded data; absent fields stay null.
    public NameDto(int seen, String display, String first, String last, String middle) {
        // Bits 1, 2, 4 and 8 stand for display, first, last and middle. For example, seen = 9
        // keeps display and middle and sets first and last to null.
        if ((seen & 1) == 0) {
            this.display = null;
        } else {
            this.display = display;
        }
        if ((seen & 2) == 0) {
            this.first = null;
        } else {
            this.first = first;
        }
        if ((seen & 4) == 0) {
            this.last = null;
        } else {
            this.last = last;
        }
        if ((seen & 8) == 0) {
            this.middle = null;
        } else {
            this.middle = middle;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameDto)) {
            return false;
        }
        NameDto other = (NameDto) o;
        String otherDisplay = other.display;
        // Parts go to ObjectHelpers.equalsNullable in the order display, first, last, middle, and
        // the first mismatch returns false.
        if (!ObjectHelpers.equalsNullable(this.display, otherDisplay)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(first, other.first)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(last, other.last)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(middle, other.middle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String displayValue = this.display;
        // Null parts add 0. Example: if only first = "A" (hash 65) is set, hash2 = 65 * 31 = 2015
        // and hash3 = 2015 * 31 = 62465. The null middle adds 0, so the result is 62465.
        int hash1 = (displayValue == null ? 0 : displayValue.hashCode()) * 31;
        String firstValue = this.first;
        int hash2 = (hash1 + (firstValue == null ? 0 : firstValue.hashCode())) * 31;
        String lastValue = this.last;
        int hash3 = (hash2 + (lastValue == null ? 0 : lastValue.hashCode())) * 31;
        String middleValue = this.middle;
        return hash3 + (middleValue != null ? middleValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // middle and the closing parenthesis are handed to hashing.HashCombiner.appendAndBuild
        // together with the builder, which already holds all the earlier parts.
        return hashing.HashCombiner.appendAndBuild(new StringBuilder("NameDto(display=").append(display).append(", first=").append(first).append(", last=").append(last).append(", middle="), middle, ")");
    }
}
