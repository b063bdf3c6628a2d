package app.event;

import app.checks.w1_2;

import hashing.HashCombiner;

import app.update.state.HomeScreenState;

import app.blaze.ArgCheck;

public final class WebViewState implements HomeScreenState {
    public final boolean isInitialLoading;
    public final boolean showBack;
    public final String title;
    public final String url;

    /**
     * Title and url pass through w1_2.B with their names before any field is set.
     */
    public WebViewState(String title, String url, boolean isInitialLoading, boolean showBack) {
        w1_2.B("title", title);
        w1_2.B("url", url);
        this.isInitialLoading = isInitialLoading;
        this.showBack = showBack;
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebViewState)) {
            return false;
        }
        WebViewState webViewState = (WebViewState) obj;
        // All four fields must match. The booleans are compared before the strings.
        if (this.isInitialLoading != webViewState.isInitialLoading || this.showBack != webViewState.showBack || !w1_2.q(this.title, webViewState.title) || !w1_2.q(this.url, webViewState.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds this hash, so equal states always hash equally.
        // The url hash is added last, outside HashCombiner.
        return this.url.hashCode() + HashCombiner.hashCombine(this.title, ArgCheck.hashBoolean(this.showBack, Boolean.hashCode(this.isInitialLoading) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "WebViewState(isInitialLoading=" + this.isInitialLoading + ", showBack=" + this.showBack + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
