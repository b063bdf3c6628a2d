/*
 * Action holding the URL of clicked related content; equality and hash both depend only on that
 * URL.
 */
package app.garremex;

import app.checks.ObjectHelpers;
import app.update.state.Action;
import hashing.HashCombiner;

public final class OnRelatedContentClick extends GarreMexAction implements Action {

    public final String url;

    public OnRelatedContentClick(String str) {
        super();
        // The null check here is what lets hashCode dereference url directly.
        ObjectHelpers.checkParameterNotNull("url", str);
        this.url = str;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OnRelatedContentClick))
            return false;
        // URLs are compared by value, so two separately built clicks on the same link are equal.
        if (!ObjectHelpers.equalsNullable(this.url, ((OnRelatedContentClick) o).url))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return HashCombiner.appendField(new java.lang.StringBuilder("OnRelatedContentClick(url="), this.url, ")");
    }
}
