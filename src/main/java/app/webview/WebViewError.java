/*
 * Pairs a web resource error with the request it came with. Only the error goes through the null
 * check, while the request is stored as given and may be null, a case that equals and hashCode
 * both handle.
 */
package app.webview;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import app.checks.ObjectHelpers;

public final class WebViewError {
    public final WebResourceRequest request;
    public final WebResourceError error;

    public WebViewError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        ObjectHelpers.checkParameterNotNull("error", webResourceError);
        this.request = webResourceRequest;
        this.error = webResourceError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewError)) {
            return false;
        }
        WebViewError webViewError = (WebViewError) obj;
        if (!ObjectHelpers.equalsNullable(this.request, webViewError.request)) {
            return false;
        }
        // Both members must match. Equality of the request and error objects is whatever those
        // platform classes define.
        return ObjectHelpers.equalsNullable(this.error, webViewError.error);
    }

    @Override
    public final int hashCode() {
        WebResourceRequest webResourceRequest = this.request;
        // Combines as request hash * 31 + error hash, using 0 for a null request, so an error with
        // no request hashes to error.hashCode().
        return this.error.hashCode() + ((webResourceRequest == null ? 0 : webResourceRequest.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WebViewError(request=" + this.request + ", error=" + this.error + ")";
    }
}
