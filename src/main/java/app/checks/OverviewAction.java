/*
 * Memberless abstract Event base for overview screen actions.
 */
package app.checks;

import app.update.state.Event;

public abstract class OverviewAction implements Event {
}
