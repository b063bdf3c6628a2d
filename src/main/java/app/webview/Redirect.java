package app.webview;

import app.checks.ObjectHelpers;
import app.update.state.Action;

import hashing.HashCombiner;

/**
 * Action carrying a target URL. It is both a WebViewAction, and through it an Event, and an
 * Action, so it can be handled through either type. Equality depends only on url.
 */
public final class Redirect extends WebViewAction implements Action {
    public final String url;

    public Redirect(String str) {
        super();
        ObjectHelpers.checkParameterNotNull("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Redirect)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.url, ((Redirect) obj).url);
    }

    @Override
    public final int hashCode() {
        // Uses the URL's hash, which stays consistent with equals.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendValue(new StringBuilder("Redirect(url="), this.url, ")");
    }
}
