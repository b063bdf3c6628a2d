/*
 * Holds one tag as a nullable id and label, set once through a constructor whose mask bits decide
 * which arguments are kept, with value-based equals, hashCode and toString.
 */
package app.content3;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class TagDto {
    @NotNull
    public static final TagDtoCompanion Companion = new TagDtoCompanion();
    public final Long id;
    public final String label;

    // Each bit of mask tells whether the matching property was present.
    public TagDto(int mask, Long id, String label) {
        // Bit 0 keeps id and bit 1 keeps label. A mask of 3 keeps both, and a mask of 0 leaves
        // both null.
        if ((mask & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }

        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TagDto)) {
            return false;
        } else {
            TagDto otherTagDto = (TagDto)other;
            if (!ObjectHelpers.equalsNullable(this.id, otherTagDto.id)) {
                return false;
            } else {
                // Reached only when the ids match, so the label comparison decides the result.
                return ObjectHelpers.equalsNullable(this.label, otherTagDto.label);
            }
        }
    }

    @Override
    public int hashCode() {
        // Same 31-multiplier scheme as ContentDto. For id 5L and label null, the result is (0 * 31
        // + 5) * 31 + 0 = 155.
        int result = 0;
        int scaledStart = result * 31;
        Long id = this.id;
        result = scaledStart + (id == null ? 0 : id.hashCode());
        int scaledId = result * 31;
        String label = this.label;
        result = scaledId + (label == null ? 0 : label.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TagDto(id=" + this.id + ", label=" + this.label + ")";
    }
}
