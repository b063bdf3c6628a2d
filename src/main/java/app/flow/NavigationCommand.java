/*
 * Base type for navigation commands, delivered as view effects.
 */
package app.flow;

import app.update.state.ViewEffect;

public abstract class NavigationCommand implements ViewEffect {
}
