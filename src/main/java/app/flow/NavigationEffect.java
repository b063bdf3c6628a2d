/*
 * Base type for navigation effects, which are also view effects.
 */
package app.flow;

import app.update.state.ViewEffect;

public abstract class NavigationEffect implements ViewEffect {
}
