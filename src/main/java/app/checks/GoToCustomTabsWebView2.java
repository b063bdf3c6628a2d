/*
 * Web navigation effect that carries the address to open; value equality and hashing both rest on
 * that single url.
 */
package app.checks;

import hashing.HashCombiner;
import app.blaze.ArgCheck;

public final class GoToCustomTabsWebView2 extends WebNavigation {
    public final String url;

    /**
     * The url goes through ArgCheck.checkNotNull before it is stored, and hashCode below calls
     * url.hashCode directly.
     */
    public GoToCustomTabsWebView2(String url) {
        super();
        ArgCheck.checkNotNull("url", url);
        this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GoToCustomTabsWebView2)) {
            return false;
        }
        GoToCustomTabsWebView2 other = (GoToCustomTabsWebView2) o;
        if (!ArgCheck.areEqual(url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    /**
     * Prints the url inside a GoToCustomTabsWebView(...) label, without the trailing 2 of the
     * class name.
     */
    @Override
    public final String toString() {
        return HashCombiner.appendTail(new StringBuilder("GoToCustomTabsWebView(url="), url, ")");
    }
}
