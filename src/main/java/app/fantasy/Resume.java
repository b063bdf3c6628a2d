/*
 * Singleton FantasyAction carrying no data: any two Resume objects are equal, share one fixed hash
 * and print as "Resume".
 */
package app.fantasy;

public final class Resume extends FantasyAction {
    public static final Resume instance = new Resume();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resume)) {
            return false;
        }
        Resume resume = (Resume) other;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash never varies, which fits equals treating every instance alike.
        return 1005480867;
    }

    @Override
    public final String toString() {
        return "Resume";
    }
}
