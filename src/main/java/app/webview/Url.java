/*
 * Request value that names a URL together with a Map of extra HTTP headers. The map is empty when
 * the one-argument constructor is used.
 */
package app.webview;

import app.checks.ObjectHelpers;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class Url extends WebViewRequest {
    public final String url;
    public final Map additionalHttpHeaders;

    public Url(String str, Map map) {
        super();
        // Both arguments go through the null check before either field is set.
        ObjectHelpers.checkParameterNotNull("url", str);
        ObjectHelpers.checkParameterNotNull("additionalHttpHeaders", map);
        this.url = str;
        this.additionalHttpHeaders = map;
    }

    public Url(String str) {
        this(str, MapsKt.emptyMap());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Url)) {
            return false;
        }
        Url url = (Url) obj;
        if (!ObjectHelpers.equalsNullable(this.url, url.url)) {
            return false;
        }
        return ObjectHelpers.equalsNullable(this.additionalHttpHeaders, url.additionalHttpHeaders);
    }

    @Override
    public final int hashCode() {
        // Computed as url.hashCode() * 31 plus the headers' hash. The Map contract makes an empty
        // map hash to 0, so new Url(u) hashes to u.hashCode() * 31.
        return this.additionalHttpHeaders.hashCode() + (this.url.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Url(url=" + this.url + ", additionalHttpHeaders=" + this.additionalHttpHeaders + ")";
    }
}
