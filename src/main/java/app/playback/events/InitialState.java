/*
 * Immutable event value for the initial playback state, holding one playable. Equality, hash code
 * and text form all derive from that single field.
 */
package app.playback.events;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

/**
 * Models the initial state of playback.
 *
 * @property playable The playable held with this item.
 */
public final class InitialState extends StoriesEvent {

    /**
     * Not checked in the constructor, so it may be null; equals and hashCode both allow for that.
     */
    public final BlazePlayableItem playable;

    public InitialState(BlazePlayableItem playable) {
        this.playable = playable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InitialState)) {
            return false;
        }

        InitialState other = (InitialState) obj;
        if (!ObjectHelpers.equalsNullable(this.playable, other.playable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        BlazePlayableItem playable = this.playable;
        // A null playable hashes to 0, matching equals, which treats two nulls as equal.
        return playable != null ? playable.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Initial(playable=" + this.playable + ")";
    }
}
