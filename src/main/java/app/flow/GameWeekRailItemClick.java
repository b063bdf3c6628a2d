/*
 * Event for a click on a game week rail item, carrying its match id; it compares and hashes by
 * that id alone.
 */
package app.flow;

import app.update.state.Action;

public final class GameWeekRailItemClick extends ListEvent implements Action {
    public final long matchId;

    public GameWeekRailItemClick(long matchId) {
        this.matchId = matchId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWeekRailItemClick)) {
            return false;
        }
        GameWeekRailItemClick gameWeekRailItemClick = (GameWeekRailItemClick) obj;
        // Equal only for the same type and match id: GameWeekRailItemClick(12) equals another with
        // 12, but not an ArticleClick(12), because the instanceof check fails first.
        return this.matchId == gameWeekRailItemClick.matchId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.matchId);
    }

    @Override
    public final String toString() {
        return "GameWeekRailItemClick(matchId=" + this.matchId + ")";
    }
}
