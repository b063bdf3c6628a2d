/*
 * Common ViewEffect supertype that GoToCustomTabsWebView extends.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class StatsHubNavigationAction implements ViewEffect {
}
