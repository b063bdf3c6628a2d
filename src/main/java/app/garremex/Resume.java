/*
 * Data-free action: equals accepts any Resume and hashCode is a fixed constant, so every instance
 * is interchangeable with INSTANCE.
 */
package app.garremex;

public final class Resume extends GarreMexAction {
    public static final Resume INSTANCE = new Resume();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Resume) && true;
    }

    public int hashCode() {
        return -1570539472;
    }

    public String toString() {
        return "Resume";
    }
}
