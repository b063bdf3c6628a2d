/*
 * Action that carries a URL to load. Two instances are equal exactly when their URLs match.
 */
package app.webview;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class LoadUrl extends WebViewAction {
    public final String url;

    public LoadUrl(String str) {
        super();
        ObjectHelpers.checkParameterNotNull("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadUrl)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.url, ((LoadUrl) obj).url);
    }

    @Override
    public final int hashCode() {
        // Uses the URL's own hash, which agrees with equals because equals compares only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder("LoadUrl(url="), this.url, ")");
    }
}
