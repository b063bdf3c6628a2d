/*
 * Singleton load state for a completed page load; every FinishedState compares equal, shares one
 * hash and prints as Finished.
 */
package app.webview;

public final class FinishedState extends LoadState {
    public static final FinishedState INSTANCE = new FinishedState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof FinishedState) ? false : true;
    }

    public int hashCode() {
        return 737024199;
    }

    public String toString() {
        return "Finished";
    }
}
