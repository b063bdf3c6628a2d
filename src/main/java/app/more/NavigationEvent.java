/*
 * ViewEffect supertype of GoBack and NavigateToSystemNotificationScreen.
 */
package app.more;

import app.update.state.ViewEffect;

public abstract class NavigationEvent implements ViewEffect {
}
