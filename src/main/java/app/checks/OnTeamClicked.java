package app.checks;

import app.strings.StringBuilderUtils;
import app.update.state.Action;

public final class OnTeamClicked extends PlayersAction implements Action {
    public final String pageUrl;

    public OnTeamClicked(String pageUrl) {
        // pageUrl must be non-null, because hashCode calls pageUrl.hashCode() directly.
        ArgCheck.checkNotNull("pageUrl", pageUrl);
        super();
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
        // URLs are compared by string content, so two clicks on the same page are equal.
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
        return StringBuilderUtils.appendTail(new StringBuilder("OnTeamClicked(pageUrl="), pageUrl, ")");
    }
}
