/*
 * Stateless MatchAction exposed as a shared instance; equality is by type, so all Resume objects
 * are equal and share one hash constant.
 */
package app.matches;

public final class Resume extends MatchAction {
    public static final Resume instance = new Resume();

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Resume;
    }

    public final int hashCode() {
        return -1728459831;
    }

    public final String toString() {
        return "Resume";
    }
}
