/*
 * Data-free action with a fixed hash; equals accepts any Pause, so every instance matches
 * INSTANCE.
 */
package app.garremex;

public final class Pause extends GarreMexAction {
    public static final Pause INSTANCE = new Pause();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Pause) && true;
    }

    public int hashCode() {
        return -191174253;
    }

    public String toString() {
        return "Pause";
    }
}
