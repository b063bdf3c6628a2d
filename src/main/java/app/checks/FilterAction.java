/*
 * Memberless abstract Event base shared by the filters screen actions.
 */
package app.checks;

import app.update.state.Event;

public abstract class FilterAction implements Event {
}
