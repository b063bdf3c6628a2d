/*
 * ViewEffect supertype of GoToCustomTabsWebView, GoToNotificationsScreen and GoToSignUp.
 */
package app.more;

import app.update.state.ViewEffect;

public abstract class NavigationRequest implements ViewEffect {
}
