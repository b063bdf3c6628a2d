/*
 * Singleton load state for a web view that has not started loading; all instances compare equal,
 * share one hash and print as Initializing.
 */
package app.webview;

public final class InitializingState extends LoadState {
    public static final InitializingState INSTANCE = new InitializingState();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof InitializingState) ? false : true;
    }

    public int hashCode() {
        return 108948002;
    }

    public String toString() {
        return "Initializing";
    }
}
