/*
 * Shared ViewEffect supertype that GoToGarreMex and GoToWebView extend.
 */
package app.matches;

import app.update.state.ViewEffect;

public abstract class NavigationAction implements ViewEffect {
}
