/*
 * Action carrying a team page URL, typed both as a GarreMexAction and as an Action. The
 * constructor rejects a null URL, and equality and hashing use the URL alone, so clicks on the
 * same page compare equal.
 */
package app.garremex;

import app.blaze.ArgCheck;
import app.update.state.Action;

public final class OnTeamClicked extends GarreMexAction implements Action {
    public final String pageUrl;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnTeamClicked)) {
            return false;
        }
        OnTeamClicked onTeamClicked = (OnTeamClicked) obj;
        return ArgCheck.equalsNullable(this.pageUrl, onTeamClicked.pageUrl);
    }

    public int hashCode() {
        return this.pageUrl.hashCode();
    }

    public String toString() {
        return "OnTeamClicked(pageUrl=" + this.pageUrl + ")";
    }

    public OnTeamClicked(String str) {
        ArgCheck.checkParameterNotNull("pageUrl", str);
        this.pageUrl = str;
    }
}
