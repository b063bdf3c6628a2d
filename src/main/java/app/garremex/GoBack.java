/*
 * Parameterless effect: equals accepts any GoBack and hashCode is a fixed constant, so every
 * instance is interchangeable with INSTANCE.
 */
package app.garremex;

public final class GoBack extends GarreMexEffect {
    public static final GoBack INSTANCE = new GoBack();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GoBack) && true;
    }

    public int hashCode() {
        return -408954313;
    }

    public String toString() {
        return "GoBack";
    }
}
