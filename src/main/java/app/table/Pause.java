/*
 * A stateless action shared through INSTANCE. equals accepts any Pause object and hashCode returns
 * one fixed constant.
 */
package app.table;

public final class Pause extends TableAction {
    public static final Pause INSTANCE = new Pause();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pause)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -920707888;
    }

    @Override
    public String toString() {
        return "Pause";
    }
}
