package app.checks;

import app.strings.StringBuilderUtils;
import app.update.state.Action;

public final class OnPlayerClicked2 extends TeamsAction implements Action {
    public final String playerProfileUrl;

    public OnPlayerClicked2(String playerProfileUrl) {
        // playerProfileUrl must be non-null, because hashCode calls its hashCode() directly.
        ArgCheck.checkNotNull("playerProfileUrl", playerProfileUrl);
        super();
        this.playerProfileUrl = playerProfileUrl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OnPlayerClicked2)) {
            return false;
        }
        OnPlayerClicked2 other = (OnPlayerClicked2) o;
        // URLs are compared by string content.
        if (!ArgCheck.areEqual(playerProfileUrl, other.playerProfileUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return playerProfileUrl.hashCode();
    }

    @Override
    public final String toString() {
        // The printed name is OnPlayerClicked, without the 2, so log text does not tell the two
        // classes apart.
        return StringBuilderUtils.appendTail(new StringBuilder("OnPlayerClicked(playerProfileUrl="), playerProfileUrl, ")");
    }
}
