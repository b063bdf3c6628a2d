/*
 * Event raised when a game week is chosen, carrying that GameWeekInfoEntity; it is both a
 * MatchAction and an Action, and equality depends on the entity alone.
 */
package app.matches;

import gameweek.model.GameWeekInfoEntity;

import app.checks.ObjectHelpers;

import app.update.state.Action;

public final class GameWeekClick extends MatchAction implements Action {

    public final GameWeekInfoEntity gameWeek;

    public GameWeekClick(GameWeekInfoEntity gameWeekInfoEntity) {
        // Null is rejected here, which lets hashCode call gameWeek.hashCode() with no null guard.
        ObjectHelpers.checkParameterNotNull("gameWeekClicked", gameWeekInfoEntity);
        this.gameWeek = gameWeekInfoEntity;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameWeekClick)) {
            return false;
        }
        GameWeekClick gameWeekClick = (GameWeekClick) obj;
        // Two clicks on equal game-week entities count as the same action, even if they are
        // separate objects.
        if (ObjectHelpers.equalsNullable(this.gameWeek, gameWeekClick.gameWeek)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.gameWeek.hashCode();
    }

    public final String toString() {
        return "GameWeekClick(gameWeekClicked=" + this.gameWeek + ")";
    }
}
