/*
 * Singleton action that asks for a reload and carries no data.
 */
package app.webview;

public final class Reload extends WebViewAction {
    public static final Reload INSTANCE = new Reload();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reload)) {
            return false;
        }
        // Any two Reload objects count as equal, so the fixed hash below stays consistent with
        // equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1570492992;
    }

    @Override
    public final String toString() {
        return "Reload";
    }
}
