/*
 * Effect carrying a URL. The constructor rejects null, and equality and hashing depend on the URL
 * alone, so two effects with the same string compare equal and collapse in hashed collections.
 */
package app.garremex;

import app.blaze.ArgCheck;

public final class GoToCustomTabsWebView extends GarreMexEffect {
    public final String url;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoToCustomTabsWebView)) {
            return false;
        }
        GoToCustomTabsWebView goToCustomTabsWebView = (GoToCustomTabsWebView) obj;
        return ArgCheck.equalsNullable(this.url, goToCustomTabsWebView.url);
    }

    public int hashCode() {
        return this.url.hashCode();
    }

    public String toString() {
        return "GoToCustomTabsWebView(url=" + this.url + ")";
    }

    public GoToCustomTabsWebView(String str) {
        ArgCheck.checkParameterNotNull("url", str);
        this.url = str;
    }
}
