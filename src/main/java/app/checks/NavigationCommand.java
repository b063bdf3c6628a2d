/*
 * Memberless abstract ViewEffect base for general navigation commands such as GoBackNavigation.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class NavigationCommand implements ViewEffect {
}
