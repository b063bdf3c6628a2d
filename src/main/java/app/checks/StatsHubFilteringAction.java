/*
 * Common Event supertype that Refresh and OnPlayerClicked extend.
 */
package app.checks;

import app.update.state.Event;

public abstract class StatsHubFilteringAction implements Event {
}
