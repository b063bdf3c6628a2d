/*
 * Immutable event marking a playable as ready for its UI to be prepared, compared and hashed by
 * that playable alone.
 */
package app.playback.events;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

/**
 * Models the ready-to-prepare-ui for a given playback object.
 *
 * @param playable The object ready to prepare UI.
 */
public final class ReadyToPrepareUIState extends StoriesEvent {

    public final BlazePlayableItem playable;

    public ReadyToPrepareUIState(BlazePlayableItem playable) {
        super();
        // The parameter is checked here, and the field is then read directly in hashCode without a
        // null guard.
        ObjectHelpers.checkParameterNotNull("playable", playable);
        this.playable = playable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ReadyToPrepareUIState)) {
            return false;
        }

        ReadyToPrepareUIState other = (ReadyToPrepareUIState) obj;
        // Equality depends only on the playable, so two events built from equal playables are
        // interchangeable.
        if (!ObjectHelpers.equalsNullable(this.playable, other.playable)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.playable.hashCode();
    }

    @Override
    public final String toString() {
        // The text form uses the label "ReadyToPrepareUIFor" rather than the class name.
        return "ReadyToPrepareUIFor(playable=" + this.playable + ")";
    }
}
