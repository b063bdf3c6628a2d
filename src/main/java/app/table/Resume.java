/*
 * A stateless action shared through INSTANCE. Any Resume equals any other, and hashCode returns
 * one fixed constant.
 */
package app.table;

public final class Resume extends TableAction {
    public static final Resume INSTANCE = new Resume();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Resume)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1583721619;
    }

    @Override
    public String toString() {
        return "Resume";
    }
}
