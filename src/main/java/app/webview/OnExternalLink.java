/*
 * Event carrying a URL. Its equality, hash and text all depend on url alone.
 */
package app.webview;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

public final class OnExternalLink extends WebViewEvent {
    public final String url;

    public OnExternalLink(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnExternalLink)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.url, ((OnExternalLink) obj).url);
    }

    @Override
    public final int hashCode() {
        // Uses the URL's hash, which agrees with equals comparing only url.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        // The text is OnExternalLink(url=...), with HashCombiner.appendValue adding the URL and
        // the closing parenthesis.
        return HashCombiner.appendValue(new StringBuilder("OnExternalLink(url="), this.url, ")");
    }
}
