/*
 * An action that carries the page URL of a clicked team. Equality and hashing depend on that
 * string alone, so two clicks on the same URL are interchangeable as map or set keys.
 */
package app.table;

import app.checks.ObjectHelpers;

import app.update.state.Action;

import hashing.HashCombiner;

public final class OnTeamClicked extends TableAction implements Action {
    public final String pageUrl;

    public OnTeamClicked(String pageUrl) {
        super();
        // Rejecting null here lets hashCode call pageUrl.hashCode() directly.
        ObjectHelpers.checkParameterNotNull("pageUrl", pageUrl);
        this.pageUrl = pageUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTeamClicked)) {
            return false;
        }
        OnTeamClicked other = (OnTeamClicked) obj;
        if (!ObjectHelpers.equalsNullable(this.pageUrl, other.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This agrees with equals: equal URL strings give equal hashes.
        return this.pageUrl.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendTo(new StringBuilder("OnTeamClicked(pageUrl="), this.pageUrl, ")");
    }
}
