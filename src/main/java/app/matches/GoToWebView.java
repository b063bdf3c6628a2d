/*
 * Navigation effect that asks for a link to be opened, compared and hashed by the link string
 * alone.
 */
package app.matches;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class GoToWebView extends NavigationAction {
    public final String link;

    public GoToWebView(String str) {
        // Null is refused, so equals and hashCode can rely on link being set.
        ObjectHelpers.checkParameterNotNull("link", str);
        this.link = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToWebView)) {
            return false;
        }
        if (ObjectHelpers.equalsNullable(this.link, ((GoToWebView) obj).link)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.link.hashCode();
    }

    public final String toString() {
        // Logs show this effect under the label GoToCustomTabsWebView.
        return HashCombiner.concat(new StringBuilder("GoToCustomTabsWebView(link="), this.link, ")");
    }
}
