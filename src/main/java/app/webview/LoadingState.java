/*
 * Load state carrying page progress as a fraction from 0 to 1, written by ChromeClient as pages
 * load and by NavigationClient as LoadingState(0) at page start.
 */
package app.webview;

public final class LoadingState extends LoadState {
    public final float progress;

    public LoadingState(float progress) {
        this.progress = progress;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare treats two NaN values as equal and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        return !(obj instanceof LoadingState) ? false : Float.compare(this.progress, ((LoadingState) obj).progress) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.progress);
    }

    public String toString() {
        return "Loading(progress=" + this.progress + ")";
    }
}
