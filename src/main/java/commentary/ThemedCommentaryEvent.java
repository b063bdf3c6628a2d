/*
 * Commentary event styled by a team theme: a time label, a description, a type and a
 * ThemedCommentaryTeam. The mask constructor fills in blanks, the DEFAULT type or the default
 * team, then the main constructor rejects nulls. Equality, hashing and the text form all use the
 * four fields.
 */
package commentary;

import app.checks.ObjectHelpers;

import commentary.EventType;

import hashing.HashCombiner;

public final class ThemedCommentaryEvent implements CommentaryEvent {
    /**
     * Mask 15 sets every bit, giving blank strings, the DEFAULT type and the shared default team.
     */
    public static final ThemedCommentaryEvent defaultInstance = new ThemedCommentaryEvent(null, null, null, 15);
    public final String description;
    public final ThemedCommentaryTeam team;
    public final String time;
    public final EventType type;

    public ThemedCommentaryEvent(String str, String str2, ThemedCommentaryTeam team, int i) {
        // Bit 1 blanks the time, bit 2 the description, bit 4 sets the DEFAULT type and bit 8
        // swaps in the default team. Example: mask 4 keeps the given time, description and team;
        // with bit 4 clear, a null type is passed on.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? EventType.DEFAULT : null, (i & 8) != 0 ? ThemedCommentaryTeam.defaultInstance : team);
    }

    public ThemedCommentaryEvent(String time, String description, EventType type, ThemedCommentaryTeam team) {
        ObjectHelpers.checkParameterNotNull("time", time);
        ObjectHelpers.checkParameterNotNull("description", description);
        ObjectHelpers.checkParameterNotNull("type", type);
        ObjectHelpers.checkParameterNotNull("team", team);
        this.time = time;
        this.description = description;
        this.type = type;
        this.team = team;
    }

    @Override
    public final String getTime() {
        return this.time;
    }

    @Override
    public final EventType getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemedCommentaryEvent)) {
            return false;
        }
        ThemedCommentaryEvent themedCommentaryEvent = (ThemedCommentaryEvent) obj;
        // The team is compared by its own equals, so two teams with the same colour and crest URL
        // count as equal.
        if (ObjectHelpers.equalsNullable(this.time, themedCommentaryEvent.time) && ObjectHelpers.equalsNullable(this.description, themedCommentaryEvent.description) && this.type == themedCommentaryEvent.type && ObjectHelpers.equalsNullable(this.team, themedCommentaryEvent.team)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds time, description, type, then team using multiplier 31; these are the fields
        // equals compares.
        return this.team.hashCode() + ((this.type.hashCode() + HashCombiner.combine(this.description, this.time.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThemedCommentaryEventUiEntity(time=");
        sb.append(this.time);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", team=");
        sb.append(this.team);
        sb.append(")");
        return sb.toString();
    }
}
