/*
 * Event carrying the URL of a redirection. The URL passes through the null check before it is
 * stored, and two instances are equal exactly when their URLs match.
 */
package app.webview;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class OnRedirection extends WebViewEvent {
    public final String url;

    public OnRedirection(String str) {
        super();
        ObjectHelpers.checkParameterNotNull("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRedirection)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.url, ((OnRedirection) obj).url);
    }

    @Override
    public final int hashCode() {
        // Uses the URL's hash, so equal events hash alike.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder("OnRedirection(url="), this.url, ")");
    }
}
