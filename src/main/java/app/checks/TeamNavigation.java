/*
 * Memberless abstract ViewEffect base for navigation effects of the teams flow.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class TeamNavigation implements ViewEffect {
}
