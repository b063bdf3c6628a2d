/*
 * Immutable pair of flags describing the play button, with value equality over both flags.
 */
package app.playback.events;

/**
 * @property isPlaying                - Whether the player is playing.
 * @property isUserInteractionEnabled - Whether user interaction is enabled.
 */
public final class MomentPlayerPlayButtonState {

    public final boolean isPlaying;
    public final boolean isUserInteractionEnabled;

    public MomentPlayerPlayButtonState(boolean isPlaying, boolean isUserInteractionEnabled) {
        this.isPlaying = isPlaying;
        this.isUserInteractionEnabled = isUserInteractionEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MomentPlayerPlayButtonState)) {
            return false;
        }

        MomentPlayerPlayButtonState other = (MomentPlayerPlayButtonState) obj;
        // Both flags must match for two states to be equal; the order of the checks does not
        // change the result.
        if (this.isPlaying != other.isPlaying) {
            return false;
        }

        if (this.isUserInteractionEnabled != other.isUserInteractionEnabled) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        boolean localPlaying = this.isPlaying;
        // The seed is 0 or 1 and is then multiplied by 31 before the second flag is added. The
        // four combinations therefore hash to distinct values: (false,false)=0, (false,true)=1,
        // (true,false)=31, (true,true)=32.
        int result = (localPlaying ? 1 : 0);
        result = result * 31 + (this.isUserInteractionEnabled ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MomentPlayerPlayButtonState(isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", isUserInteractionEnabled=");
        sb.append(this.isUserInteractionEnabled);
        sb.append(")");
        return sb.toString();
    }
}
