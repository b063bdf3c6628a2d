/*
 * Memberless abstract ViewEffect base for navigation effects of the filters screen.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class FiltersNavigation implements ViewEffect {
}
