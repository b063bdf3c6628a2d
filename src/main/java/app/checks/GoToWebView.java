/*
 * External navigation effect holding one url; two instances are equal exactly when their urls
 * compare equal under ArgCheck.areEqual.
 */
package app.checks;

import hashing.HashCombiner;
import app.blaze.ArgCheck;

public final class GoToWebView extends ExternalNavigation {
    public final String url;

    public GoToWebView(String url) {
        super();
        ArgCheck.checkNotNull("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToWebView)) {
            return false;
        }
        GoToWebView other = (GoToWebView) o;
        if (!ArgCheck.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the url's own hash, so equal urls give equal hashes.
     */
    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    /**
     * Prints the same label text as GoToCustomTabsWebView2, so the printed form does not show
     * which class it is.
     */
    @Override
    public final String toString() {
        return HashCombiner.appendTail(new StringBuilder("GoToCustomTabsWebView(url="), url, ")");
    }
}
