/*
 * Memberless abstract ViewEffect base grouping web navigation effects such as
 * GoToCustomTabsWebView2 and NavigateToFilteringScreen.
 */
package app.checks;

import app.update.state.ViewEffect;

public abstract class WebNavigation implements ViewEffect {
}
