/*
 * Memberless abstract Event base for players statistics actions.
 */
package app.checks;

import app.update.state.Event;

public abstract class PlayersAction implements Event {
}
