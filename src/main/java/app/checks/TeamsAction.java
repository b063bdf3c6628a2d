/*
 * Memberless abstract Event base for team statistics actions.
 */
package app.checks;

import app.update.state.Event;

public abstract class TeamsAction implements Event {
}
