/*
 * Holds one annotation of a standings entry as four strings, with equality over all four, a hash
 * from the same fields and a readable string form. No field is checked, so any or all of them may
 * be null.
 */
package standings;

import hashing.HashCombiner;

import java.util.Objects;

import app.checks.ObjectHelpers;

public final class StandingsEntryAnnotationEntity {
    public final String date;
    public final String description;
    public final String destination;
    public final String type;

    public StandingsEntryAnnotationEntity(String date, String description, String destination, String type) {
        this.date = date;
        this.description = description;
        this.destination = destination;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StandingsEntryAnnotationEntity)) {
            return false;
        }
        StandingsEntryAnnotationEntity other = (StandingsEntryAnnotationEntity) obj;
        if (!ObjectHelpers.equalsNullable(this.date, other.date)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.description, other.description)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.destination, other.destination)) {
            return false;
        }
        if (!ObjectHelpers.equalsNullable(this.type, other.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from date's hash times 31, mixes in description and then destination, and adds
        // type's hash last. Objects.hashCode counts a null date or type as 0.
        return Objects.hashCode(this.type) + HashCombiner.hashString(this.destination, HashCombiner.hashString(this.description, Objects.hashCode(this.date) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The builder already holds every field up to ", type="; finishString receives it with the
        // type value and the closing bracket and returns the completed text.
        return HashCombiner.finishString(new StringBuilder("StandingsEntryAnnotationEntity(date=").append(this.date).append(", description=").append(this.description).append(", destination=").append(this.destination).append(", type="), this.type, ")");
    }
}
