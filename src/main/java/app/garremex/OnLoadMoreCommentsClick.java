/*
 * Action carrying the number of the comments page to load, with value equality on that page
 * number.
 */
package app.garremex;

import app.state.StringFormat;
import app.update.state.Action;

public final class OnLoadMoreCommentsClick extends GarreMexAction implements Action {

    public final int page;


    public OnLoadMoreCommentsClick(int page) {
        this.page = page;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (!(o instanceof OnLoadMoreCommentsClick))
            return false;
        // Two clicks are equal only when they ask for the same page.
        if (this.page != ((OnLoadMoreCommentsClick) o).page)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so page 3 hashes to 3 and equal pages always
        // share a hash.
        return Integer.hashCode(this.page);
    }

    @Override
    public final java.lang.String toString() {
        return StringFormat.appendField(new java.lang.StringBuilder("OnLoadMoreCommentsClick(page="), this.page, ")");
    }
}
