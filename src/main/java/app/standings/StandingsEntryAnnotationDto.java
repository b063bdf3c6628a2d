/*
 * Serializable record of one annotation on a standings entry, made of four optional strings. Its
 * constructor takes a bitmask saying which fields were present in the input, and
 * StandingsEntryAnnotationDtoSerializer builds instances that way after decoding. The static
 * Companion gives access to that serializer.
 */
package app.standings;

import app.checks.ObjectHelpers;

import kotlinx.serialization.Serializable;

import hashing.HashCombiner;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class StandingsEntryAnnotationDto {
    public final String date;
    public final String description;
    public final String destination;
    public final String type;
    @NotNull
    public static final StandingsEntryAnnotationDtoCompanion Companion;

    public StandingsEntryAnnotationDto(
        int flags,
        String date,
        String description,
        String destination,
        String type
    ) {
        // Bit 0 marks date, bit 1 description, bit 2 destination and bit 3 type. A field whose bit
        // is clear becomes null, whatever argument was passed. For example, flags 5 (binary 0101)
        // keeps date and destination and makes description and type null.
        if ((flags & 1) == 0) {
            this.date = null;
        } else {
            this.date = date;
        }

        if ((flags & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }

        if ((flags & 4) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }

        if ((flags & 8) == 0) {
            this.type = null;
        } else {
            this.type = type;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StandingsEntryAnnotationDto)) {
            return false;
        }

        StandingsEntryAnnotationDto _other = (StandingsEntryAnnotationDto) other;

        if (!ObjectHelpers.equalsNullable(this.date, _other.date)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.description, _other.description)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.destination, _other.destination)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.type, _other.type)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes left to right as ((date * 31 + description) * 31 + destination) *
        // 31 + type, counting each null field as 0. The two branches below differ only in whether
        // type's hash is added.
        int code;
        String date = this.date;
        if (date != null) {
            code = date.hashCode();
        } else {
            code = 0;
        }

        String description = this.description;
        int code2 = description == null ? 0 : description.hashCode();

        String destination = this.destination;
        int code3 = destination == null ? 0 : destination.hashCode();

        String type = this.type;
        if (type != null) {
            return ((((((code * 31) + code2) * 31) + code3) * 31) + type.hashCode());
        } else {
            return (((((code * 31) + code2) * 31) + code3) * 31);
        }
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("StandingsEntryAnnotationDto(date=").append(this.date).append(", description=")
                .append(this.description).append(", destination=").append(this.destination).append(", type="), this.type, ")");
    }

    static {
        Companion = new StandingsEntryAnnotationDtoCompanion();
    }
}
