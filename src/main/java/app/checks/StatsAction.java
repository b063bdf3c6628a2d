/*
 * Memberless abstract Event base for statistics screen actions.
 */
package app.checks;

import app.update.state.Event;

public abstract class StatsAction implements Event {
}
