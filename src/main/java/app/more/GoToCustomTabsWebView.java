/*
 * Navigation request carrying one link string. Equality and hashing depend only on that link.
 */
package app.more;

import app.checks.ObjectHelpers;
import hashing.HashCombiner;

public final class GoToCustomTabsWebView extends NavigationRequest {
    public final String link;

    /**
     * The link is checked here, which lets hashCode call link.hashCode() with no null guard.
     */
    public GoToCustomTabsWebView(String str) {
        ObjectHelpers.checkParameterNotNull("link", str);
        this.link = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToCustomTabsWebView)) {
            return false;
        }
        // Two requests are equal exactly when their link strings are equal.
        return ObjectHelpers.equalsNullable(this.link, ((GoToCustomTabsWebView) obj).link);
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendAndBuild(new StringBuilder("GoToCustomTabsWebView(link="), this.link, ")");
    }
}
