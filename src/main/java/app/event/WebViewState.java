/*
 * Immutable home-screen state for a web view page: its title and url, whether the first load is
 * running, and whether a back control shows. Equality compares all four fields and hashCode folds
 * the same four, so equal states hash alike. A field added here must go into equals, hashCode and
 * toString together.
 */
package app.event;

import app.checks.ObjectHelpers;

import hashing.HashCombiner;

import app.update.state.HomeScreenState;

import app.blaze.ArgCheck;

public final class WebViewState implements HomeScreenState {
    public final boolean isInitialLoading;
    public final boolean showBack;
    public final String title;
    public final String url;

    /**
     * Title and url pass through ObjectHelpers.checkParameterNotNull with their names before any field is set.
     */
    public WebViewState(String title, String url, boolean isInitialLoading, boolean showBack) {
        ObjectHelpers.checkParameterNotNull("title", title);
        ObjectHelpers.checkParameterNotNull("url", url);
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
        if (this.isInitialLoading != webViewState.isInitialLoading || this.showBack != webViewState.showBack || !ObjectHelpers.equalsNullable(this.title, webViewState.title) || !ObjectHelpers.equalsNullable(this.url, webViewState.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(isInitialLoading) times 31 (false gives 1237 * 31 = 38347),
        // passes it through ArgCheck.hashBoolean with showBack and HashCombiner.hashCombine with
        // title, then adds url.hashCode().
        return this.url.hashCode() + HashCombiner.hashCombine(this.title, ArgCheck.hashBoolean(this.showBack, Boolean.hashCode(this.isInitialLoading) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "WebViewState(isInitialLoading=" + this.isInitialLoading + ", showBack=" + this.showBack + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
