/*
 * Immutable event marking a playable as ready to play, compared and hashed by that playable alone.
 */
package app.playback.events;

import app.checks.ObjectHelpers;
import blaze.models.BlazePlayableItem;

/**
 * Models the ready-to-play for a given playback object.
 *
 * @param playable The object ready to begin playing.
 */
public final class ReadyToPlayState extends StoriesEvent {

    public final BlazePlayableItem playable;

    public ReadyToPlayState(BlazePlayableItem playable) {
        super();
        // Checked here, unlike in InitialState, which is why hashCode below calls
        // playable.hashCode() without a null guard.
        ObjectHelpers.checkParameterNotNull("playable", playable);
        this.playable = playable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ReadyToPlayState)) {
            return false;
        }

        ReadyToPlayState other = (ReadyToPlayState) obj;
        // Two instances are equal exactly when their playables are equal; identity is not
        // required.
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
        // The text form uses the label "ReadyToPlay" rather than the class name.
        return "ReadyToPlay(playable=" + this.playable + ")";
    }
}
