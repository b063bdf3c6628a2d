/*
 * Players action naming the page of a clicked team; equality, hash and text all come from pageUrl.
 */
package app.checks;

import hashing.HashCombiner;
import app.update.state.Action;
import app.blaze.ArgCheck;

public final class OnTeamClicked extends PlayersAction implements Action {
    public final String pageUrl;

    public OnTeamClicked(String pageUrl) {
        super();
        // pageUrl goes through ArgCheck.checkNotNull here, and hashCode later dereferences it
        // directly.
        ArgCheck.checkNotNull("pageUrl", pageUrl);
        this.pageUrl = pageUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnTeamClicked)) {
            return false;
        }
        OnTeamClicked other = (OnTeamClicked) o;
        // ArgCheck.areEqual compares the two urls by value, so distinct String objects with the
        // same text still match.
        if (!ArgCheck.areEqual(pageUrl, other.pageUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return pageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner.appendTail(new StringBuilder("OnTeamClicked(pageUrl="), pageUrl, ")");
    }
}
