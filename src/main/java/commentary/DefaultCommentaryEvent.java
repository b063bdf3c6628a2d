/*
 * Immutable commentary row with a time label, a description and a type. A mask constructor fills
 * in defaults, and the main constructor rejects null fields. Equality, hashing and the text form
 * all use the three fields.
 */
package commentary;

import app.checks.ObjectHelpers;

import commentary.EventType;

import hashing.HashCombiner;

public final class DefaultCommentaryEvent implements CommentaryEvent {
    public final String description;
    public final EventType type;
    public final String time;

    static {
        // Builds a default instance that is not kept.
        new DefaultCommentaryEvent(null, null, 7);
    }

    public DefaultCommentaryEvent(String str, String str2, int i) {
        // Bit 1 blanks the time, bit 2 blanks the description, and bit 4 sets the type to
        // EventType.DEFAULT; with bit 4 clear, null reaches the checked constructor. Example: mask
        // 7 gives "", "" and DEFAULT.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? EventType.DEFAULT : null);
    }

    public DefaultCommentaryEvent(String time, String description, EventType type) {
        ObjectHelpers.checkParameterNotNull("time", time);
        ObjectHelpers.checkParameterNotNull("description", description);
        ObjectHelpers.checkParameterNotNull("type", type);
        this.time = time;
        this.description = description;
        this.type = type;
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
        if (!(obj instanceof DefaultCommentaryEvent)) {
            return false;
        }
        DefaultCommentaryEvent defaultCommentaryEvent = (DefaultCommentaryEvent) obj;
        // Strings use a null-aware comparison, while the type is compared by reference.
        if (!ObjectHelpers.equalsNullable(this.time, defaultCommentaryEvent.time) || !ObjectHelpers.equalsNullable(this.description, defaultCommentaryEvent.description) || this.type != defaultCommentaryEvent.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds time, description and type using multiplier 31. These are the fields equals
        // compares, so equal events hash alike.
        return this.type.hashCode() + HashCombiner.combine(this.description, this.time.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The text form starts with the DefaultCommentaryEventUiEntity label, not the class name.
        StringBuilder sb = new StringBuilder("DefaultCommentaryEventUiEntity(time=");
        sb.append(this.time);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
