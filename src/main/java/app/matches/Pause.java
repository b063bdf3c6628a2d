/*
 * Stateless MatchAction exposed as a shared instance; any Pause equals any other, and all share
 * one constant hash.
 */
package app.matches;

public final class Pause extends MatchAction {
    public static final Pause instance = new Pause();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Pause;
    }

    public final int hashCode() {
        return -57721126;
    }

    public final String toString() {
        return "Pause";
    }
}
