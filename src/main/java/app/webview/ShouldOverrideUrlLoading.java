/*
 * Action carrying an android.net.Uri. It is both a WebViewAction, and through it an Event, and an
 * Action, and its equality depends only on uri.
 */
package app.webview;

import android.net.Uri;

import app.checks.ObjectHelpers;
import app.update.state.Action;

public final class ShouldOverrideUrlLoading extends WebViewAction implements Action {
    public final Uri uri;

    public ShouldOverrideUrlLoading(Uri uri) {
        super();
        ObjectHelpers.checkParameterNotNull("url", uri);
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShouldOverrideUrlLoading)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.uri, ((ShouldOverrideUrlLoading) obj).uri);
    }

    @Override
    public final int hashCode() {
        // Delegates to Uri.hashCode, matching equals, which compares only uri.
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        // The text labels the Uri as url=, and string concatenation renders the Uri through its
        // toString.
        return "ShouldOverrideUrlLoading(url=" + this.uri + ")";
    }
}
