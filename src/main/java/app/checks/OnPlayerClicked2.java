/*
 * Teams action carrying the profile address of the clicked player; two events match when their
 * addresses compare equal.
 */
package app.checks;

import hashing.HashCombiner;
import app.update.state.Action;
import app.blaze.ArgCheck;

public final class OnPlayerClicked2 extends TeamsAction implements Action {
    public final String playerProfileUrl;

    public OnPlayerClicked2(String playerProfileUrl) {
        super();
        // playerProfileUrl passes through ArgCheck.checkNotNull before it is stored, and hashCode
        // dereferences it directly.
        ArgCheck.checkNotNull("playerProfileUrl", playerProfileUrl);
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
        // Prints as OnPlayerClicked(playerProfileUrl=...), without the 2 of the class name.
        return HashCombiner.appendTail(new StringBuilder("OnPlayerClicked(playerProfileUrl="), playerProfileUrl, ")");
    }
}
